/*
 * Hosts a MyComponents palette group in a dockable window whose GUI, a MyComponentsGroupUI, is
 * created only when first requested. setData and getGUI may come in either order: the group is
 * kept in a field and pushed to the window whenever the window exists. The tab name is cached from
 * the group name and, with the list or icon view state, saved to and restored from layout
 * properties, so a restored window shows its name before any group is set. The controller and
 * context menu come from the PaletteControllerUI singleton.
 */
package oracle.ideimpl.palette2;

import java.awt.Component;
import java.util.Collection;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockableWindow;
import oracle.ide.help.HelpInfo;
import oracle.ide.layout.Layout;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteSection;
import oracle.ide.util.PropertyAccess;

/**
 * Shows pages contained inside MyComponents palette group. This view is dockable
 * so that it can also be docked in the palette view.
 */
public class MyComponentsDockable extends DockableWindow implements PaletteDockable, Controller {
    private PaletteGroup paletteGroup;
    private String _cachedName;
    private String _cachedViewState;
    private MyComponentsGroupUI groupWindow;

    public MyComponentsDockable(String viewName) {
        // The window id is the view name with the "PALETTEFACTORY." prefix.
        super("PALETTEFACTORY." + viewName);
    }

    public int getDefaultVisibility(Layout layout) {
        return 32;
    }

    public Controller getController() {
        return PaletteControllerUI.getInstance();
    }

    public String getTabName() {
        return _cachedName;
    }

    public String getTitleName() {
        return getTabName();
    }

    public void saveLayout(PropertyAccess props) {
        props.setProperty("NAME", _cachedName);
        props.setProperty("VIEWSTATE", getViewState());
    }

    public void loadLayout(PropertyAccess props) {
        // Missing properties fall back to an empty name and the "list" view state.
        _cachedName = props.getProperty("NAME", "");
        setViewState(props.getProperty("VIEWSTATE", "list"));
    }

    @Override
    public Component getGUI() {
        // Built once with the view state current at that moment; later changes reach it only
        // through toggleViewState.
        if (groupWindow == null) {
            groupWindow = new MyComponentsGroupUI(getViewState());
            if (paletteGroup != null) {
                groupWindow.setData(paletteGroup);
            }
        }
        groupWindow.requestFocus();
        return groupWindow;
    }

    public void setData(PaletteGroup paletteGroup) {
        this.paletteGroup = paletteGroup;
        // The group must not be null, since its name is read at once.
        this._cachedName = paletteGroup.getName();
        if (groupWindow != null) {
            groupWindow.setData(paletteGroup);
        }
    }

    public boolean handleEvent(IdeAction action, Context context) {
        return false;
    }

    public boolean update(IdeAction action, Context context) {
        return false;
    }

    public String getViewState() {
        if (_cachedViewState == null) {
            _cachedViewState = "list";
        }
        return _cachedViewState;
    }

    protected void setViewState(String vwState) {
        // Any null or empty state is stored as "list".
        if (vwState == null || vwState.length() == 0) {
            _cachedViewState = "list";
        } else {
            _cachedViewState = vwState;
        }
    }

    public void toggleViewState() {
        // Before the GUI exists toggling does nothing, and the stored state does not change
        // either. Any state other than "list" flips to "list".
        if (groupWindow != null) {
            if (getViewState().equals("list")) {
                setViewState("icon");
            } else {
                setViewState("list");
            }
            groupWindow.toggleView(getViewState());
        }

    }

    /**
     * Returns false at the first item found in any section. Every section is cast to
     * PaletteAugmentedSection; a null augmented list, as MyComponentsCodeSnippetSection returns,
     * means the plain items are checked instead. A group with no sections counts as empty.
     */
    protected boolean isGroupEmpty() {
        Collection<PaletteSection> sections = paletteGroup.getSections();
        for (PaletteSection section : sections) {
            Collection<PaletteAugmentedItem> augItems = ((PaletteAugmentedSection)section).getAugmentedItems(false);

            if (augItems != null) {
                for (PaletteAugmentedItem augItem : augItems) {
                    return false;
                }
            } else {
                Collection<PaletteItem> paletteItems = section.getItems();
                for (PaletteItem paletteItem : paletteItems) {
                    return false;
                }
            }
        }
        return true;
    }

    public HelpInfo getHelpInfo() {
        return new HelpInfo("f1_idecomponentpalette_html");
    }

    public ContextMenu getContextMenu() {
        return PaletteControllerUI.getInstance().getContextMenu();
    }
}
