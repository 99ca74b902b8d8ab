// Stand-in for the host IDE: a toolbar that makes tool buttons for actions.
package oracle.ide.controls;

import javax.swing.JToolBar;

import oracle.ide.controller.IdeAction;

public class Toolbar extends JToolBar {
    public Toolbar() {
        setFloatable(false);
    }

    public ToolButton add(IdeAction action) {
        ToolButton button = new ToolButton(action);
        add(button);
        return button;
    }
}
