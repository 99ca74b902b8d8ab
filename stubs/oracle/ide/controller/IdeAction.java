// Stand-in for the host IDE: a Swing action for a command id that calls its controllers.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractAction;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.util.ArrayResourceBundle;
import oracle.ide.view.View;

public class IdeAction extends AbstractAction {
    private static final Map<Integer, IdeAction> ACTIONS = new HashMap<>();
    private final int commandId;
    private final List<Controller> controllers = new CopyOnWriteArrayList<>();

    private IdeAction(int commandId, String name) {
        super(name);
        this.commandId = commandId;
    }

    /** The one action of the command id, made on the first call; the icon arguments are not used. */
    public static synchronized IdeAction get(int cmdId, String cmdClass, String name, String category,
                                             Integer mnemonic, ArrayResourceBundle iconBundle, int iconKey,
                                             Object data, boolean enabled) {
        IdeAction action = ACTIONS.get(cmdId);
        if (action == null) {
            action = new IdeAction(cmdId, name);
            action.putValue(MNEMONIC_KEY, mnemonic);
            action.setEnabled(enabled);
            ACTIONS.put(cmdId, action);
        }
        return action;
    }

    /** The action made by get for the command id, or null. */
    public static synchronized IdeAction find(int cmdId) {
        return ACTIONS.get(cmdId);
    }

    /** A new action of its own, named as the command's shared action, handled by the controller. */
    public static IdeAction newLocalAction(int cmdId, Controller controller) {
        IdeAction shared = find(cmdId);
        IdeAction action = new IdeAction(cmdId, shared != null ? (String) shared.getValue(NAME) : null);
        action.addController(controller);
        return action;
    }

    public int getCommandId() {
        return commandId;
    }

    public void addController(Controller controller) {
        controllers.add(controller);
    }

    /** Asks the controllers in turn until one handles it, with the context of a controller that is a view, else of the current editor. */
    public void actionPerformed(ActionEvent e) {
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        for (Controller c : controllers) {
            Context context = c instanceof View ? ((View) c).getContext() : editor != null ? editor.getContext() : new Context();
            if (c.handleEvent(this, context)) {
                return;
            }
        }
    }
}
