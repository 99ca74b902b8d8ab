// Stand-in for the host IDE: where to dock; the stand-in has one dock area beside the editors, so it is not used.
package oracle.ide.docking;

public class DockingParam {
    public void setPosition(int position) {
    }

    public void setPosition(Dockable relativeTo, int position, int orientation) {
    }
}
