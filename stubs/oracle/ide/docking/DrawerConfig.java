// Stand-in for the host IDE: how a drawer starts.
package oracle.ide.docking;

public class DrawerConfig {
    public enum State { EXPANDED, COLLAPSED, HIDDEN }

    final State state;

    public DrawerConfig(String name, State state) {
        this.state = state;
    }
}
