// Stand-in for the host IDE: a context menu around a JPopupMenu.
package oracle.ide.controller;

import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class ContextMenu {
    private final JPopupMenu popupMenu = new JPopupMenu();

    public JMenuItem add(JMenuItem item) {
        return popupMenu.add(item);
    }

    public void show(Component invoker, int x, int y) {
        popupMenu.show(invoker, x, y);
    }
}
