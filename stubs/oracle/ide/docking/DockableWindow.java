// Stand-in for the host IDE: the base of dockable views; as a controller it passes actions to getController().
package oracle.ide.docking;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.help.HelpInfo;
import oracle.ide.layout.Layout;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Element;
import oracle.ide.util.PropertyAccess;
import oracle.ide.view.View;

public abstract class DockableWindow extends View implements Dockable, Controller {
    private final String id;

    /** The id is "TYPE.NAME". */
    protected DockableWindow(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return new ViewId(id).getType();
    }

    /** This view with the selection that getSelectionFromUI gives now. */
    public Context getContext() {
        Context context = new Context(this, null, null);
        context.setSelection(getSelectionFromUI());
        return context;
    }

    protected Element[] getSelectionFromUI() {
        return new Element[0];
    }

    /** Tells the IDE the selection changed; the stand-in reads it at each getContext, so nothing is kept. */
    protected void updateSelection() {
    }

    public Controller getController() {
        return null;
    }

    public boolean handleEvent(IdeAction action, Context context) {
        Controller c = getController();
        return c != null && c != this && c.handleEvent(action, context);
    }

    public boolean update(IdeAction action, Context context) {
        Controller c = getController();
        return c != null && c != this && c.update(action, context);
    }

    public String getTabName() {
        return id;
    }

    public HelpInfo getHelpInfo() {
        return null;
    }

    public int getDefaultVisibility(Layout layout) {
        return 1;
    }

    public void loadLayout(PropertyAccess properties) {
    }

    public void saveLayout(PropertyAccess properties) {
    }

    public void stateChange(int state) {
    }

    public void dockableShown(DockableEvent e) {
    }

    public void dockableHidden(DockableEvent e) {
    }

    public boolean isVisible() {
        return DockStation.getDockStation().isDockableVisible(this);
    }
}
