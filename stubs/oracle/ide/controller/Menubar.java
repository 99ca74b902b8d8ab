// Stand-in for the host IDE: the main menu bar, with "File" and "View" menus.
package oracle.ide.controller;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class Menubar extends JMenuBar {
    public Menubar() {
        add(new JMenu("File"));
        add(new JMenu("View"));
    }

    /** The weight (order inside a section) is not used: items come in the order they are added. */
    public JMenuItem createMenuItem(IdeAction action, float weight) {
        return new JMenuItem(action);
    }

    public void add(JMenuItem item, JMenu menu, float section) {
        menu.add(item);
    }
}
