package oracle.ideimpl.palette2;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.help.HelpSystem;
import oracle.ide.palette2.PaletteEvent;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteSection;
import oracle.ide.util.ResourceUtils;
import oracle.ide.view.View;

/**
 * The single controller of the palette: it keeps the selected item and section and the sticky
 * mode, runs the search commands, follows the page combo and builds the context menu.
 */
public class PaletteControllerUI implements Controller, ActionListener {

    private static final PaletteControllerUI _singleton = new PaletteControllerUI();

    private PaletteItemUI selectedItemUI;
    private PaletteSectionUI selectedSectionUI;
    private boolean stickyMode;

    public static PaletteControllerUI getInstance() {
        return _singleton;
    }

    /**
     * Looked up at use: the window's own singleton is built after this one and asks for it.
     */
    private static PaletteWindowImpl window() {
        return (PaletteWindowImpl)PaletteWindowImpl.getInstance();
    }

    public boolean handleEvent(IdeAction action, Context context) {
        int cmdId = action.getCommandId();
        if (cmdId == PaletteManagerImpl.SEARCH_GO_ID) {
            window().doSearch();
        }
        else if (cmdId == PaletteManagerImpl.SEARCH_STOP_ID) {
            window().stopSearch();
        }
        else {
            return false;
        }
        return true;
    }

    public boolean update(IdeAction action, Context context) {
        int cmdId = action.getCommandId();
        return cmdId == PaletteManagerImpl.SEARCH_GO_ID || cmdId == PaletteManagerImpl.SEARCH_STOP_ID;
    }

    /**
     * A combo action means another page was chosen.
     */
    public void actionPerformed(ActionEvent e) {
        window().selectionChanged();
    }

    public PaletteItemUI getSelectedItemUI() {
        return selectedItemUI;
    }

    public PaletteSectionUI getSelectedSectionUI() {
        return selectedSectionUI;
    }

    public void setSelectedWindowUI(PaletteSectionUI sectionUI) {
        selectedSectionUI = sectionUI;
    }

    public void setSelectedWindowUI(PaletteItemUI itemUI) {
        setSelectedWindowUI(itemUI, null);
    }

    /**
     * The kind, when given, names the event of the item set here, or of the item dropped when
     * itemUI is null. A replaced item is reported unselected.
     */
    public void setSelectedWindowUI(PaletteItemUI itemUI, String kind) {
        PaletteItemUI oldItemUI = selectedItemUI;
        selectedItemUI = itemUI;
        if (oldItemUI != null && oldItemUI != itemUI) {
            window().fireItemUnselected(new PaletteEvent(oldItemUI.getPaletteItem(),
                                                         itemUI == null && kind != null ? kind : "PALETTE2_ITEM_UNSELECTED"));
        }
        if (itemUI != null) {
            window().fireItemSelected(new PaletteEvent(itemUI.getPaletteItem(),
                                                       kind != null ? kind : "PALETTE2_ITEM_SELECTED"));
        }
    }

    public boolean getStickyMode() {
        return stickyMode;
    }

    public void setStickyMode(boolean sticky) {
        if (sticky == stickyMode) {
            return;
        }
        stickyMode = sticky;
        PaletteWindowImpl w = window();
        if (sticky) {
            w.fireStickyModeActivated(new PaletteEvent(w, "PALETTE2_STICKY_MODE_ACTIVATED"));
        }
        else {
            w.fireStickyModeDeactivated(new PaletteEvent(w, "PALETTE2_STICKY_MODE_DEACTIVATED"));
        }
    }

    public PaletteItem getSelectedItem() {
        return selectedItemUI != null ? selectedItemUI.getPaletteItem() : null;
    }

    /**
     * Without force, an item selected in sticky mode stays selected so it can be placed again.
     */
    public void unSelectSelectedItem(boolean force) {
        if (selectedItemUI != null && (force || !stickyMode)) {
            selectedItemUI.showAsUnselected();
            setSelectedWindowUI((PaletteItemUI)null);
        }
    }

    public PaletteItem getCurrentlyFocusedPaletteItem() {
        PaletteItemUI itemUI = (PaletteItemUI)ancestor(PaletteItemUI.class, focusOwner());
        return itemUI != null ? itemUI.getPaletteItem() : null;
    }

    /**
     * The name of the selected section, else of the selected item's section, else null.
     */
    public String getCurrentSectionName() {
        PaletteSectionUI sectionUI = selectedSectionUI != null ? selectedSectionUI :
                                     selectedItemUI != null ? selectedItemUI.getPaletteSectionUI() : null;
        return sectionUI != null ? sectionUI.getPaletteSection().getName() : null;
    }

    public void tryPopup(MouseEvent e) {
        contextMenu(e.getComponent()).show(e.getComponent(), e.getX(), e.getY());
    }

    /**
     * The menu for the focused component, as the keyboard would open it.
     */
    public ContextMenu getContextMenu() {
        return contextMenu(focusOwner());
    }

    private static Component focusOwner() {
        return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    }

    private static Component ancestor(Class<?> type, Component c) {
        return type.isInstance(c) ? c : SwingUtilities.getAncestorOfClass(type, c);
    }

    /**
     * Builds the menu for the item, section title or group space that c belongs to. Only the
     * entries that apply there are added; Help is always last.
     */
    private ContextMenu contextMenu(Component c) {
        ContextMenu menu = new ContextMenu();
        PaletteItemUI itemUI = (PaletteItemUI)ancestor(PaletteItemUI.class, c);
        PaletteSectionUI sectionUI = itemUI != null ? itemUI.getPaletteSectionUI() :
            c instanceof PaletteSectionUI.SectionSeparator ? ((PaletteSectionUI.SectionSeparator)c).getSectionUI() : null;
        PaletteGroupUI groupUI = (PaletteGroupUI)ancestor(PaletteGroupUI.class, c);
        PaletteGroup group = groupUI != null ? groupUI.paletteGroup : null;
        if (group != null) {
            String groupName = group.getName();
            PaletteDockable dockable = dockable(groupName);
            if (dockable != null && dockable.getViewState() != null) {
                addEntry(menu, dockable.getViewState().equals("list") ? PaletteArb.ICON_VIEW : PaletteArb.LIST_VIEW,
                         () -> dockable.toggleViewState());
            }
            boolean mine = group instanceof MyComponentsGroup;
            boolean favorites = mine && groupName.equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_FAVORITES));
            boolean snippets = mine && groupName.equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETS));
            int groupKey = favorites ? PaletteArb.MY_COMPONENTS_FAVORITES : PaletteArb.MY_COMPONENTS_CODESNIPPETS;
            MyComponentsPages pages = MyComponentsPages.getInstance();
            // A click on the group's space puts a new snippet into its last section.
            String sectionName = sectionUI != null ? sectionUI.getPaletteSection().getName() : lastSectionName(group);
            PaletteItem item = itemUI != null ? itemUI.getPaletteItem() : null;
            if (item != null && favorites) {
                addEntry(menu, PaletteArb.PALETTE_REMOVE_FROM_FAVORITES, () -> {
                    unSelectSelectedItem(true);
                    pages.removeItem(groupKey, item, sectionName);
                });
            }
            else if (item != null) {
                // Items of plain sections carry no page and group names of their own.
                String pageName = itemUI.getPageName() != null ? itemUI.getPageName() : window().getSelectedPageName();
                String itemGroupName = itemUI.getGroupName() != null ? itemUI.getGroupName() : groupName;
                addEntry(menu, PaletteArb.PALETTE_ADD_TO_FAVORITES,
                         () -> pages.addToFavorites(item, pageName, itemGroupName, null, true));
            }
            if (favorites || snippets) {
                addEntry(menu, PaletteArb.SECTION_NEW, () -> new MyComponentsSectionDialog().invoke(group, null));
                // Only a titled section can be renamed or deleted.
                if (sectionUI != null && sectionName != null && sectionName.length() > 0) {
                    PaletteSection section = sectionUI.getPaletteSection();
                    addEntry(menu, PaletteArb.SECTION_RENAME,
                             () -> new MyComponentsSectionDialog().invoke(group, (PaletteAugmentedSection)section));
                    addEntry(menu, PaletteArb.SECTION_REMOVE, () -> {
                        unSelectSelectedItem(true);
                        selectedSectionUI = null;
                        pages.removeSection(groupKey, sectionName);
                    });
                }
            }
            if (snippets) {
                addEntry(menu, PaletteArb.PALETTE_NEW_CODE_SNIPPET,
                         () -> new MyComponentsCodeSnippetDialog().invoke(group, sectionName, null, null));
                if (item != null) {
                    addEntry(menu, PaletteArb.PALETTE_UPDATE_CODE_SNIPPET,
                             () -> new MyComponentsCodeSnippetDialog().invoke(group, sectionName, item, null));
                    addEntry(menu, PaletteArb.PALETTE_REMOVE_CODE_SNIPPET, () -> {
                        unSelectSelectedItem(true);
                        pages.removeItem(groupKey, item, sectionName);
                    });
                }
            }
        }
        addEntry(menu, PaletteArb.HELP, () -> HelpSystem.getHelpSystem().showHelp(window().getHelpInfo()));
        return menu;
    }

    /**
     * The text's '&' marks the mnemonic.
     */
    private static void addEntry(ContextMenu menu, int index, Runnable action) {
        JMenuItem menuItem = new JMenuItem();
        ResourceUtils.resButton(menuItem, PaletteArb.getString(index));
        menuItem.addActionListener(e -> action.run());
        menu.add(menuItem);
    }

    /**
     * The drawer of the group on the selected page, named as PaletteWindowImpl.showGroups names it.
     */
    private static PaletteDockable dockable(String groupName) {
        String name = window().getSelectedPageName();
        if (groupName != null && groupName.length() > 0) {
            name += "-" + groupName;
        }
        View view = PaletteDockableFactory.getInstance().groupViews.get(name);
        return view instanceof PaletteDockable ? (PaletteDockable)view : null;
    }

    private static String lastSectionName(PaletteGroup group) {
        String name = null;
        for (PaletteSection section : group.getSections()) {
            name = section.getName();
        }
        return name;
    }
}
