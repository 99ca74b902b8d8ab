// Stand-in for the host IDE: how a drawer window is built; only the top component is used.
package oracle.ide.docking;

import java.awt.Component;

import javax.swing.Icon;

public class DrawerWindowConfig {
    Component topComponent;

    public void icon(Icon icon) {
    }

    public void tabName(String tabName) {
    }

    public void titleName(String titleName) {
    }

    public void type(String type) {
    }

    public void topComponent(Component topComponent) {
        this.topComponent = topComponent;
    }
}
