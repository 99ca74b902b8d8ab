// Stand-in for the host IDE: something the dock station can show, hide and keep in the layout.
package oracle.ide.docking;

import java.awt.Component;

import oracle.ide.help.HelpInfo;
import oracle.ide.layout.Layout;
import oracle.ide.util.PropertyAccess;

public interface Dockable {
    String getId();

    Component getGUI();

    String getTabName();

    HelpInfo getHelpInfo();

    /** Bit 1 set: shown when docked without a saved state. */
    int getDefaultVisibility(Layout layout);

    void loadLayout(PropertyAccess properties);

    void saveLayout(PropertyAccess properties);

    /** 1 when shown, 3 when closed. */
    void stateChange(int state);
}
