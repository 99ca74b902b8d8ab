// Stand-in for the host IDE: finds the menus of the main menu bar.
package oracle.ide.controller;

import javax.swing.JMenu;

import oracle.ide.Ide;

public class MenuManager {
    /** The menu of the main menu bar with this text, or null. */
    public static JMenu getJMenu(String name) {
        Menubar menubar = Ide.getMenubar();
        for (int i = 0; i < menubar.getMenuCount(); i++) {
            if (menubar.getMenu(i).getText().equals(name)) {
                return menubar.getMenu(i);
            }
        }
        return null;
    }
}
