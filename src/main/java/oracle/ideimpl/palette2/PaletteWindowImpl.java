/*
 * Builds and runs the IDE's component palette: a docked drawer window whose combo box lists the
 * page names gathered from registered page providers, and whose drawers show the groups of the
 * selected page. Provider classes are loaded once at construction. When the active editor or
 * consumer view changes, the providers are asked for fresh PalettePages for its context, the name
 * list is rebuilt, and a remembered, saved, preferred or first page is selected. selectionChanged
 * shows the selected page's groups as drawers and notifies palette listeners. The same window runs
 * a background search thread, keeps its own Tab order, and saves the selected page in the layout.
 */
package oracle.ideimpl.palette2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.ide.extension.ExtensionRegistry;
import javax.swing.BorderFactory;
import javax.swing.BoundedRangeModel;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToolButton;
import oracle.ide.controls.Toolbar;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableEvent;
import oracle.ide.docking.DockableListener;
import oracle.ide.docking.DockableWindow;
import oracle.ide.docking.DrawerConfig;
import oracle.ide.docking.DrawerWindow;
import oracle.ide.docking.DrawerWindowConfig;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.layout.Layout;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.palette2.Palette;
import oracle.ide.palette2.PaletteConsumer;
import oracle.ide.palette2.PaletteEvent;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteListener;
import oracle.ide.palette2.PaletteManager;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PalettePageProvider;
import oracle.ide.palette2.PalettePages;
import oracle.ide.palette2.PalettePagesListener;
import oracle.ide.palette2.PaletteSection;
import oracle.ide.palette2.PaletteWindow;
import oracle.ide.resource.IdeArb;
import oracle.ide.util.PropertyAccess;
import oracle.ide.view.View;
import oracle.ide.view.ViewEvent;
import oracle.ide.view.ViewListener;

/**
 * One instance is created, in the static _singleton field. It listens to editors, consumer views,
 * provider page sets, its own search field and its dock station. Instance fields have no
 * initializers and get their values in initialize.
 */
public class PaletteWindowImpl
    extends PaletteWindow
    implements EditorListener, ViewListener, PalettePagesListener, ActionListener, Dockable, DockableListener {


    /**
     * Gives every instance field its starting value. The constructor calls it first, because
     * pageComboBox and the strategy object must exist before providers are registered and
     * listeners are attached. The combo box starts with an empty model.
     */
    private void initialize() {
        paletteManager = PaletteManager.getPaletteManager();
        paletteController = PaletteControllerUI.getInstance();
        palette = Palette.getInstance();
        providerPages = new ArrayList<PalettePages>();
        palette1PageExclusions = new ArrayList<String>();
        preferredPages = new ArrayList<PreferredPage>();
        pageList = new ArrayList<String>();
        pageComboBox = new PaletteComboBox(getComboBoxModel(Collections.emptyList()));
        _currentEditor = null;
        _currentView = null;
        savedPageName = null;
        _consumers = null;
        defaultFocusTraversalPolicy = new LayoutFocusTraversalPolicy();
        m_selectionChangedEventWasFired = false;
        pageSelectionStrategy = new EditorComponentPalettePageSelectorStrategy();
        showTypeInProgress = false;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////////////////////

    public PaletteWindowImpl() {
        super(viewId());
        initialize();
        // Registers for dock events on this window, so dockableShown and dockableHidden track
        // whether it is visible.
        DockStation.getDockStation().addDockableListener(this, this);
        // Created here, after initialize, and also created lazily in addPaletteListener.
        paletteListeners = new ArrayList<PaletteListener>();
        // Only provider classes are loaded now; their pages are created later, per editor or view,
        // in refreshPalettePages.
        registerPageProviders();
        // The palette controller hears every combo selection action; PaletteComboBox adds a second
        // listener that repaints the drawer window.
        pageComboBox.addActionListener(paletteController);
    }

    /* (non-Javadoc)
     * @see oracle.ide.palette2.PaletteWindow#getFocusedItem()
     */
    public PaletteItem getFocusedItem() {
        return paletteController.getCurrentlyFocusedPaletteItem();
    }

    /**
     * Built lazily on the first GUI request. Only one drawer expands at a time, and the handle is
     * hidden when a single drawer shows. Making the GUI a focus cycle root with
     * PaletteWindowFocusTraversalPolicy keeps Tab and Shift+Tab inside the palette.
     */
    private void createDrawerWindow() {
        DrawerWindowConfig c = new DrawerWindowConfig();
        c.icon(getTabIcon());
        c.tabName(PaletteArb.getString(PaletteArb.COMPONENT_PALETTE_TAB));
        c.titleName(PaletteArb.getString(PaletteArb.COMPONENT_PALETTE));
        // createTopComponent also puts the search widgets into their idle state through
        // setSearchThread(null).
        c.topComponent(createTopComponent());
        c.type(getType());
        _drawerWindow = new DrawerWindow(getId(), this, c);
        _drawerWindow.expandOneDrawerAtATime();
        _drawerWindow.hideHandleIfOnlyOneDrawerShown();
        Container drawerWindow = (Container)_drawerWindow.getGUI();
        drawerWindow.setFocusTraversalPolicy(new PaletteWindowFocusTraversalPolicy());
        drawerWindow.setFocusCycleRoot(true);
    }

    public Controller getController() {
        // Until the drawer window exists, commands go to the shared palette controller.
        return _drawerWindow != null ? _drawerWindow.getController() : paletteController;
    }

    /**
     * Reads the palette hook's page model for provider class names and for the names to exclude
     * from Palette1. If the hook is missing, nothing is registered and palette1PageExclusions
     * keeps the empty list from initialize. A null provider list still lets the exclusions be
     * read.
     */
    private void registerPageProviders() {
        PaletteHook hook = (PaletteHook)ExtensionRegistry.getExtensionRegistry().getHook(PaletteHook.NAME);
        if (hook == null) {
            printError("oracle.ide.palette2: ExtensionRegistry getHook failed to find PaletteHook. \n");
            return;
        }
        // Things from the registered providers
        java.util.List<String> providers = hook.getPageModel().getProviders();
        if (providers == null) {
            printError("oracle.ide.palette2 error: no extension palette page providers found.");
        }
        else {
            registerPageProviders(providers);
        }
        palette1PageExclusions = hook.getPageModel().getPalette1PageExclusions();
    }

    /**
     * The provider whose class name is the DECLAREDPALETTE1PAGEPROVIDER text is registered last, after all
     * others.
     */
    private void registerPageProviders(List<String> providers) {
        PalettePageProvider declaredPalette1PageProvider = null;
        String className = null;
        // Compared with each class name to pick out the one provider that is held back until the
        // end.
        String declaredPalette1PageProviderClassName = PaletteArb.getString(PaletteArb.DECLAREDPALETTE1PAGEPROVIDER);
            // Each class needs a public no-argument constructor. A class that fails is reported
            // and skipped; the names after it are still registered.
            for (String provider : providers) {
              try {
                className = provider;
                PalettePageProvider declaredPageProvider =
                    (PalettePageProvider)Class.forName(className).newInstance();
                if (className.equals(declaredPalette1PageProviderClassName)) {
                    declaredPalette1PageProvider = declaredPageProvider;
                }
                else {
                    addPageProvider(declaredPageProvider);
                }
              }
              catch ( Exception e) {
                // className holds the name whose loading, cast or instantiation threw.
                printError(String.format("Palette warning: PalettePageProvider registration failed for class name %s \n", className));
              }
            }
        if (declaredPalette1PageProvider != null) {
            addPageProvider(declaredPalette1PageProvider);
        }
    }

    private void printError(String errorMessage) {
        // trim strips the trailing newline that some messages carry, because println adds its own
        // line break.
        System.err.println(errorMessage.trim());
    }

    /**
     * Adds this window as a view listener to each consumer's view, so viewActivated and viewClosed
     * follow consumer views as well as editors. A null consumer collection leaves _consumers null,
     * so getGUI tries again on its next call.
     */
    private void consumerListeners() {
        _consumers = ((PaletteManagerImpl)paletteManager).getPaletteConsumers();
        if (_consumers == null) {
            return;
        }
        for (PaletteConsumer consumer : _consumers) {
            consumer.getConsumerView().addViewListener(this);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public Component getGUI() {
        if (_consumers == null) {
            consumerListeners();
        }
        Component gui = drawerWindowGUI();
        // m_selectionChangedEventWasFired is true only while selectionChanged runs. getGUI is
        // reached through repaintGUI from showGroups, and in that case it skips resynchronizing
        // the page it is in the middle of showing. At any other time, each call resynchronizes
        // with the current editor or view.
        if ( !m_selectionChangedEventWasFired && !_synchronizePalette(getEditor())) {
            return null;
        }
        return gui;
    }

    private Component drawerWindowGUI() {
        if (_drawerWindow == null) {
            createDrawerWindow();
        }
        return _drawerWindow.getGUI();
    }

    /**
     * Lays out a GridBag panel. Row 0 holds the page combo and row 1 the search toolbar, each
     * spanning two columns. Row 2 holds the searching label in column 0 beside a stretching
     * progress bar. The widgets are built once, and the panel stays hidden until showPage finds a
     * page. setSearchThread(null) must run after the widgets exist, because it touches each of
     * them.
     */
    private JPanel createTopComponent() {
        if (_topSearchComponent == null) {
            _topSearchComponent = new JPanel(new GridBagLayout());
            Insets insets      = new Insets(2, 2, 2, 2);

            _topSearchComponent.add(pageComboBox,
                                         constraintsForPageComboBox(insets));

            _topSearchComponent.add(searchToolbar(),
                                    constraintsForToolbar(insets));

            _searchingLabel = new JLabel(PaletteArb.getString(PaletteArb.SEARCH_SEARCHING));
            _topSearchComponent.add(_searchingLabel,
                                    constraintsForSearchingLabel(insets));

            // The range starts at 0 to 100; setSearchProgress replaces the maximum with the search
            // total.
            _progressBar =
                    new JProgressBar(SwingConstants.HORIZONTAL, 0, 100);
            _topSearchComponent.add(_progressBar,
                                    constraintsForProgressBar(insets));

            _topSearchComponent.setVisible(false);
        }
        setSearchThread(null);
        return _topSearchComponent;
    }

    /**
     * Spans both columns with weightx 1.0, so the combo takes all spare width.
     */
    private GridBagConstraints constraintsForPageComboBox(Insets insets) {
        return new GridBagConstraints(0, 0,
                                      2, 1,
                                      1.0,
                                      0,
                                      GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.HORIZONTAL,
                                      insets,
                                      0,
                                      0);
    }

    /**
     * The search field fires actionPerformed when Enter is pressed, which leads to doSearch. The
     * start and stop buttons are kept in fields so setSearchThread can swap their visibility.
     */
    private Toolbar searchToolbar() {
        Toolbar toolbar = new Toolbar();

        toolbar.add(new JLabel(IdeArb.getIcon(265)));

        JPanel panelSearch = new JPanel(new BorderLayout());
        _searchField = new JTextField(30);
        _searchField.setBorder(BorderFactory.createEmptyBorder());
        _searchField.addActionListener(this);
        panelSearch.add(_searchField, BorderLayout.CENTER);
        toolbar.add(panelSearch);

        _startSearchButton =
                toolbar.add(localAction(PaletteManagerImpl.SEARCH_GO_ID));
        _stopSearchButton =
                toolbar.add(localAction(PaletteManagerImpl.SEARCH_STOP_ID));
        return toolbar;
    }

    private IdeAction localAction(int cmdId) {
        return IdeAction.newLocalAction(cmdId, this);
    }

    private Object constraintsForToolbar(Insets insets) {
        return new GridBagConstraints(0, 1,
                                      2, 1,
                                      1.0,
                                      0,
                                      GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.HORIZONTAL,
                                      insets,
                                      0,
                                      0);
    }

    private Object constraintsForSearchingLabel(Insets insets) {
        // weightx 0 and no fill keep the label at its preferred size, so the progress bar in
        // column 1 takes the remaining width.
        return new GridBagConstraints(0, 2,
                                      1, 1,
                                      0,
                                      0,
                                      GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.NONE,
                                      insets,
                                      0,
                                      0);
    }

    private Object constraintsForProgressBar(Insets insets) {
        return new GridBagConstraints(1, 2,
                                      1, 1,
                                      1.0,
                                      0,
                                      GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.HORIZONTAL,
                                      insets,
                                      0,
                                      0);
    }

    private void addPageProvider(PalettePageProvider declaredPageProvider) {
        palette.addPalettePageProvider(declaredPageProvider);
    }

    /**
     * Returns the instance created when this class is initialized.
     */
    public static PaletteWindow getInstance() {
        return _singleton;
    }

    public void dockableShown(DockableEvent e) {
        // Cleared before resynchronizing, so editor and view activations are followed again.
        _dockableHidden = false;
        super.dockableShown(e);
        _synchronizePalette(getEditor());
    }

    public void dockableHidden(DockableEvent e) {
        // While hidden, editorActivated and viewActivated skip synchronization. Dropping
        // _currentEditor means the next show looks up the editor afresh.
        _dockableHidden = true;
        _currentEditor = null;
        super.dockableHidden(e);
    }

    public PaletteItem getSelectedItem() {
        return paletteController.getSelectedItem();
    }

    public void unSelectSelectedItem() {
        paletteController.unSelectSelectedItem(false);
    }

    /**
     * Null when the combo model is empty, as DefaultComboBoxModel then has no selected item.
     */
    public String getSelectedPageName() {
        return pageComboBox.getSelectedString();
    }

    public PalettePage getSelectedPage() {
        return getPageFromProviderList(getSelectedPageName());
    }

    /**
     * Shows the page currently selected in the combo. If a page object exists for that name,
     * listeners are told. The page is then remembered for the current editor or view. The flag
     * blocks re-entry and tells getGUI not to resynchronize. The LRU page is not recorded while
     * showType is choosing a page itself, so only selections made outside showType are remembered.
     */
    public void selectionChanged() {
        if ( m_selectionChangedEventWasFired ) {
            return;
        }
        m_selectionChangedEventWasFired = true;
        String pageToShow = pageComboBox.getSelectedString();
        showPage(pageToShow);
        PalettePage palettePage = getSelectedPage();
        if (palettePage != null) {
            fireSelectionChanged(new PaletteEvent(palettePage,
                                                 "PALETTE2_SELECTION_CHANGED"));
        }
        if ( pageSelectionStrategy != null && !showTypeInProgress ) {
            pageSelectionStrategy.setLRUPage(getEditor(),pageToShow);
        }
        m_selectionChangedEventWasFired = false;
    }

    /**
     * Drops the page sets of the previous context and detaches this listener from them, so changes
     * in stale sets no longer reach palettePagesChanged. The combo model is left unchanged;
     * callers that need it emptied reset it from pageList.
     */
    private void clearContext() {
        clearPalettePages(providerPages);
        pageList.clear();
        preferredPages.clear();
    }

    private void clearPalettePages(List<PalettePages> providerPages) {
        for (PalettePages p: providerPages) {
            p.removePalettePagesListener(this);
        }
        providerPages.clear();
    }

    @Override
    public void stateChange(int state) {

        // OPENED is set when the palette opens and cleared when it closes, so each reopening fires
        // the opened event again.
        switch (state) {
        case 1:
            if (OPENED == false) {
                OPENED = _synchronizePalette(getEditor());
                if (OPENED) {
                    firePaletteOpened(new PaletteEvent(paletteManager, "PALETTE2_OPENED"));
                }
            }
            break;
        case 3:
            if (OPENED) {
                firePaletteClosed(new PaletteEvent(paletteManager, "PALETTE2_CLOSED"));
                clearContext();
                OPENED = false;
            }
            break;
        default:
            break;
        }
        super.stateChange(state);
    }

    /**
     * In view mode, returns the last activated consumer view, which may be null. Otherwise returns
     * the editor manager's current editor, or null when that editor lacks a context or a node, so
     * callers can treat null as having nothing to show pages for.
     */
    public View getEditor() {
        if (_isView)
            return _currentView;
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        if (editor == null || null == editor.getContext() || null == editor.getContext().getNode())
            editor = null;
        return editor;
    }

    /**
     * The editor listener is registered once, on first synchronization. A null view goes to
     * synchronizeWithEditor, which shows the inactive page.
     */
    private boolean _synchronizePalette(View view) {
        // editorListenerAdded is static, so the editor listener is added at most once for the
        // class, not once per instance.
        if (!editorListenerAdded) {
            EditorManager.getEditorManager().addEditorListener(this);
            editorListenerAdded = true;
        }
        if (view == null || view instanceof Editor)
            return synchronizeWithEditor((Editor)view);
        else
            return synchronizeWithView(view);
    }

    /**
     * A null editor schedules the inactive page on the event thread and still runs showType. There
     * the refresh fails on the null editor and nothing changes. This method always reports
     * success.
     */
    private boolean synchronizeWithEditor(Editor editor) {
        if (editor == null) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    showPageInactive();
                }
            });
        }
        _currentEditor = editor;
        showType(true, editor);
        return true;
    }

    /**
     * Records the view as current and refreshes the pages for its context. Like
     * synchronizeWithEditor, it always reports success.
     */
    private boolean synchronizeWithView(View view) {
        _currentView = view;
        showType(true, view);
        return true;
    }

    /**
     * Rebuilds providerPages, preferredPages and pageList for the view's context. It returns
     * false, leaving the old data in place, only for a null view or a null provider list.
     * Exceptions from a provider or from building the list are printed, and the method still
     * returns true.
     */
    private boolean refreshPalettePages(View editor) {
        if (editor == null)
            return false;
        Context context = editor.getContext();
        List<PalettePageProvider> palettePageProviders = palette.getPalettePageProviders();
        if (palettePageProviders == null) {
            return false;
        }
        this.clearContext();

        // Names are deduplicated case-insensitively, and the first spelling added wins. For
        // example, pages "Swing", "swing" and "AWT" give {AWT, Swing}. That is two names, so
        // pageList becomes [All Pages, AWT, Swing].
        SortedSet<String> provList = new TreeSet<String>( String.CASE_INSENSITIVE_ORDER);
        PalettePageProvider  myComponentsPageProvider = null;
                for (PalettePageProvider pageProvider : palettePageProviders) {
                    // My Components is recognized by exact class name and handled after the loop,
                    // so its entry goes last.
                    if (pageProvider.getClass().getName().equals( MyComponentsPageProvider.class.getName())) {
                        myComponentsPageProvider = pageProvider;
                        continue;
                    }
                    PalettePages provPages =  null;
                    try {
                        // A provider that throws or returns null is skipped; the other providers
                        // still contribute.
                        provPages = pageProvider.createPalettePages(context);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (provPages == null) {
                        continue;
                    }
                    addProvider(provPages, provList);
                }

                try {
                    // The All Pages entry is added only when at least two distinct names exist.
                    if (provList.size() > 1) {
                        pageList.add(PaletteArb.getString(PaletteArb.ALLPAGES_PAGENAME));
                    }
                    pageList.addAll(provList);
                    // Its pages are added to providerPages, and to provList only after provList
                    // was copied into pageList. Only the single My Components entry represents
                    // them in the list.
                    if (myComponentsPageProvider != null) {
                           PalettePages provPages =  null;
                            try {
                                provPages = myComponentsPageProvider.createPalettePages(context);
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (provPages != null) {
                                addProvider(provPages, provList);
                                pageList.add(PaletteArb.getString(PaletteArb.MY_COMPONENTS));
                            }
                    }
                    // Runs on pageList once it is complete, so pages without items never reach the
                    // combo.
                    this.removePalettePagesWithoutPaletteItems();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

    /**
     * Adds one provider's page set to providerPages, subscribes to its changes, records its
     * preferred page with its rank, and adds to provList any page names not already there,
     * compared case-insensitively. A null page collection still registers the set but contributes
     * no names and no preferred page.
     */
    private void addProvider(PalettePages provPages, SortedSet  provList) {
        this.providerPages.add(provPages);
        provPages.addPalettePagesListener(this);
        Collection<PalettePage> providerPalettePages = provPages.getPages();

        if (providerPalettePages != null) {
            PalettePage preferredPage = provPages.getPreferredPage();
            if (preferredPage != null) {
                preferredPages.add(new PreferredPage(preferredPage, provPages.getPreferredPageRank()));
            }
            for (PalettePage providerPage: providerPalettePages) {
                String name = providerPage.getName();
                if (!provList.contains(name)) {
                    provList.add(name);
                }
            }
        }
    }

    /**
     * Decides whether to rebuild the name list or only redraw the selected page. A non-empty added
     * or removed set forces a rebuild on the event thread, followed by showType(false, null),
     * which reselects a page without asking the providers again. Otherwise, if a page with the
     * selected name was updated, that page is redrawn, either directly on the event thread or
     * posted to it.
     */
    public void palettePagesChanged(Set<PalettePage> addedPages, Set<PalettePage> removedPages, Set<PalettePage> updatedPages) {
        boolean refreshPageList = false;
        boolean refreshCurrentPage = false;
        // Captured now, so a posted redraw uses the name that was selected when the change
        // arrived.
        final String currentPage = pageComboBox.getSelectedString();
        if (addedPages != null && !addedPages.isEmpty()) {
            refreshPageList = true;
            for (PalettePage palettePage : addedPages) {
                if (palettePage.getName().equals(currentPage)) {
                    refreshCurrentPage = true;
                    break;
                }
            }
        }
        // Skipped when an added page already matched the current name; the rebuild flag is already
        // set in that case.
        if (removedPages != null && !removedPages.isEmpty() && !refreshCurrentPage) {
            refreshPageList = true;
            for (PalettePage palettePage : removedPages) {
                if (palettePage.getName().equals(currentPage)) {
                    refreshCurrentPage = true;
                    break;
                }
            }
        }
        if (updatedPages != null && !refreshCurrentPage) {
            for (PalettePage palettePage : updatedPages) {
                if (palettePage != null && palettePage.getName().equals(currentPage)) {
                    refreshCurrentPage = true;
                    break;
                }
            }
        }
        if (refreshPageList) {
            // The sets are copied, so the posted task is not affected by later changes the caller
            // makes to them.
            final Set<PalettePage> adds = new HashSet<PalettePage>();
            if (addedPages != null) {
                adds.addAll(addedPages);
            }
            final Set<PalettePage> removed = new HashSet<PalettePage>();
            if (removedPages != null) {
                removed.addAll(removedPages);
            }
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    updatePageList(adds, removed);
                    showType(false, null);
                }
            });
            // Returns here because the rebuild already reselects and redraws a page.
            return;
        }
        if (refreshCurrentPage) {
            if (!SwingUtilities.isEventDispatchThread()) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        showPage(currentPage);
                    }
                });
            }
            else {
                showPage(currentPage);
            }
        }
    }

    /**
     * The list is rebuilt from the current pageList, not from the providers. The My Components
     * entry survives only if it was already present. For example, [All Pages, A, B, My Components]
     * with B removed gives {A}, so the result is [A, My Components]; the All Pages entry is dropped
     * because only one name remains.
     */
    private void updatePageList(Set<PalettePage> addedPages, Set<PalettePage> removedPages) {
        SortedSet<String> provList = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        boolean appendMyComponents = false;
        for (String pageName : pageList) {
            if (pageName.equals(PaletteArb.getString(PaletteArb.ALLPAGES_PAGENAME))) {
                continue;
            }
            if (pageName.equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS))) {
                appendMyComponents = true;
                continue;
            }
            provList.add(pageName);
        }
        if (addedPages != null && !addedPages.isEmpty()) {
            for (PalettePage page : addedPages) {
                // Names are compared case-insensitively. An added "swing" beside an existing
                // "Swing" adds nothing, and removing "SWING" drops "Swing".
                provList.add(page.getName());
            }
        }
        if (removedPages != null && !removedPages.isEmpty()) {
            for (PalettePage page : removedPages) {
                provList.remove(page.getName());
            }
        }
        pageList.clear();
        if (provList.size() > 1) {
            pageList.add(PaletteArb.getString(PaletteArb.ALLPAGES_PAGENAME));
        }
        pageList.addAll(provList);
        if (appendMyComponents) {
            pageList.add(PaletteArb.getString(PaletteArb.MY_COMPONENTS));
        }
        this.removePalettePagesWithoutPaletteItems();
    }

    /* Remove pages that have no palette items
     */
    private void removePalettePagesWithoutPaletteItems() {
        // Names are collected first and removed after the loop, because pageList cannot change
        // while it is being iterated. A page is kept when any section of any of its groups has at
        // least one item. The All Pages and My Components entries, and names with no matching page
        // object, are always kept.
        Collection<String> pagesToBeRemoved = new ArrayList<String>();
        for (String pageName : pageList) {
            if (PaletteArb.getString(PaletteArb.MY_COMPONENTS).equals(pageName) || PaletteArb.getString(PaletteArb.ALLPAGES_PAGENAME).equals(pageName)) {
                continue;
            }
            boolean foundAtLeastOneItemUnderPage = false;
            PalettePage palettePage = getPageFromProviderList(pageName);
            if (palettePage == null) {
                continue;
            }
            Iterator paletteGroupIterator=palettePage.getGroups().iterator();
            // Both loops stop at the first section that has items.
            while (!foundAtLeastOneItemUnderPage && paletteGroupIterator.hasNext()) {
                PaletteGroup paletteGroup = (PaletteGroup)paletteGroupIterator.next();
                Iterator paletteSectionIterator=paletteGroup.getSections().iterator();
                while (!foundAtLeastOneItemUnderPage && paletteSectionIterator.hasNext()) {
                    PaletteSection paletteSection = (PaletteSection)paletteSectionIterator.next();
                    if (paletteSection.getItems()!=null && paletteSection.getItems().size()>0) {
                        foundAtLeastOneItemUnderPage = true;
                    }
                }
            }
            if (!foundAtLeastOneItemUnderPage) {
                pagesToBeRemoved.add(pageName);
            }
        }
        pageList.removeAll(pagesToBeRemoved);
    }

    public List<PalettePages> getProviderPages() {
        // Read-only views of the live lists, so their contents change whenever the pages are
        // refreshed.
        return Collections.unmodifiableList(providerPages);
    }

    public List<String> getPageList() {
        return Collections.unmodifiableList(pageList);
    }

    public PalettePages getPalette1ProviderPages() {
        // Returns the first page set that is a Palette1Provider, or null if there is none.
        for (PalettePages provPages: providerPages) {
            if (provPages instanceof Palette1Provider) {
                return provPages;
            }
        }
        return null;
    }

    public List<String> getPalette1PageExclusions() {
        return palette1PageExclusions;
    }

    // If !refresh, does not clear/fill palette pages
    public void showType(boolean refresh, View editor) {
        if (showTypeInProgress || (refresh && !refreshPalettePages(editor))) {
            return;
        }
        if (pageList.size() > 0) {
            showTypeInProgress = true;
            String pageToShow = null;
            pageComboBox.setModel(getComboBoxModel(pageList));
            // A given view gets its remembered page if that page is still listed. Otherwise, or
            // when there is no view, the saved, preferred, current or first page is chosen. A null
            // result keeps the selection the new model made, which for DefaultComboBoxModel is its
            // first element.
            pageToShow = editor != null ? pageSelectionStrategy.getPage(editor) : pageSelectionStrategy.getPage();
            if (pageToShow != null) {
                pageComboBox.setSelectedItem(pageToShow);
            }
            showTypeInProgress = false;
        }
        else {
            showPageInactive();
        }
    }

    /**
     * Skips a leading All Pages entry. This relies on the pageList layout: All Pages appears only
     * with two or more names, so index 1 exists whenever it is present. For [All Pages, AWT,
     * Swing] it returns AWT. The combo must not be empty.
     */
    private String firstPage() {
        String page = pageComboBox.getItemAt(0).toString();
        if (page.equals(PaletteArb.getString(PaletteArb.ALLPAGES_PAGENAME))) {
            return pageComboBox.getItemAt(1).toString();
        }
        else
            return page;
    }

    /**
     * currentPageSelection ends up equal to pageToShow on every path. The page's groups are shown
     * only when a page object exists for the name and some editor or view is current; otherwise
     * the inactive drawer is shown.
     */
    private void showPage(String pageToShow) {

            if ( currentPageSelection != null && currentPageSelection.length() > 0) {
                if ( !currentPageSelection.equals(pageToShow)) {
                    currentPageSelection = pageToShow;
                }
            }
            else {
                currentPageSelection = pageToShow;
            }

            PalettePage palettePage = getPageFromProviderList(pageToShow);
            if (palettePage!=null && getEditor()!=null) {
                View editor = getEditor();
                if ( _topSearchComponent != null ) {
                    _topSearchComponent.setVisible(true);
                }
                // The drawers of the previously shown page are hidden before the new page's groups
                // are added or shown.
                PaletteDockableFactory.getInstance().hideDockables();
                showGroups(palettePage, editor);
            }
            else {
                showPageInactive();
            }

    }

    void hide(View view) {
        _drawerWindow.hide(view);
    }

    /**
     * Shows the single placeholder drawer kept under the INACTIVE view id, creating and adding it
     * on first use. It also hides all other palette drawers and the search panel. It reads
     * _topSearchComponent and _drawerWindow directly, so the window's GUI must already have been
     * built.
     */
    private void showPageInactive() {

        ViewId viewId = new ViewId("PALETTEFACTORY", PaletteArb.getString(PaletteArb.INACTIVE));
        Dockable dockable = DockStation.getDockStation().getDockable(viewId);
        if (dockable == null) {
            dockable = PaletteDockableFactory.getInstance().getDockable(viewId);
            addDrawerThatCanHideHandle(dockable);
        }
        PaletteDockableFactory.getInstance().hideDockables();
        _topSearchComponent.setVisible(false);

        if(dockable instanceof View) {
            _drawerWindow.show((View)dockable);
        }
        this.updateDrawerHandlesVisibility();
    }

    /**
     * Tells whether a group should open expanded. The answer is true when the group's showForTypes
     * data lists a type that DeclaredPages accepts for the suffix of the editor node's URL. A
     * missing editor, data, context, node or suffix gives false. A null editor argument falls back
     * to the last synchronized editor.
     */
    private boolean isShowForGroupType(PaletteGroup paletteGroup, View editor) {

        editor = editor == null ? _currentEditor : editor;
        if (editor == null)
            return false;
        List<String> showForTypes =   (List<String>)paletteGroup.getData("showForTypes");
        if (showForTypes == null)
            return false;
        Context context = editor.getContext();
        if (context == null)
            return false;
        Node node = context.getNode();
        if (node == null)
            return false;
        String fileType = DeclaredPages.getSuffix(node.getURL());
        if (fileType == null)
            return false;
        for (String type : showForTypes)
            if (DeclaredPages.isCorrectNode(fileType, type))
                return true;

        return false;
    }

    /**
     * Finds pages with exactly this name, compared case-sensitively, across every provider page
     * set. A single match is returned as is. Several matches are merged into a
     * CompositePalettePage; for example, two providers that each offer "Swing" give a composite of
     * two pages. No match, or a null name, gives null.
     */
    private PalettePage getPageFromProviderList(String name) {

        ArrayList<PalettePage> palettePageList = new ArrayList<PalettePage>();

        if (name != null) {
            if (!name.equals(PaletteArb.getString(PaletteArb.ALLPAGES_PAGENAME))) {
                for (PalettePages provPages: providerPages) {
                    for (PalettePage p: provPages.getPages()) {
                        if (!p.getName().equals(name))
                            continue;

                        palettePageList.add(p);
                    }
                }
            } else {
                // For the All Pages entry, only the first page from AllPages is used.
                Collection<PalettePage> palettePages =  AllPages.getInstance().getPages();
              Iterator i = palettePages.iterator();
              palettePageList.add( (PalettePage)i.next() );
            }
        }
        int size = palettePageList.size();
        if ( size == 0) {
            return null;
        }
        return palettePageList.size() == 1 ? palettePageList.get(0) : new CompositePalettePage(palettePageList.toArray(new PalettePage[size]));
    }

    /**
     * Shows each group of the page as a drawer. The view id is PALETTEFACTORY plus the page name,
     * joined with a dash to the group name when the group has one; page Swing with group
     * Containers gives Swing-Containers. Dockables the dock station already knows are reused,
     * rebound to the group, and shown or hidden by the group's visibility. New ones come from
     * PaletteDockableFactory. The method finishes by repainting and updating the drawer handles.
     */
    private void showGroups(PalettePage palettePage, View editor) {
        // Nothing is shown before the drawer window exists, or when no editor or view is current.
        if (getEditor() == null || _drawerWindow == null) {
            return;
        }
        Context context = getEditor().getContext();
        Collection<PaletteGroup> paletteGroups = palettePage.getGroups();

        for (PaletteGroup paletteGroup : paletteGroups) {
            String name = palettePage.getName();
            String gName = paletteGroup.getName();
            if (gName != null && gName.length() > 0) {
                name += "-"+gName;
            }
            ViewId viewId = new ViewId("PALETTEFACTORY",  name);
            Dockable dockable = DockStation.getDockStation().getDockable(viewId);
            if(dockable == null) {
                dockable = PaletteDockableFactory.getInstance().getDockable(viewId);
                if(dockable instanceof PaletteDockable) {

                    ((PaletteDockable)dockable).setData(paletteGroup);
                    // A page with a single group gets a drawer whose handle can be hidden
                    if (paletteGroups.size() == 1) {
                        this.addDrawerThatCanHideHandle(dockable);
                    }
                    else {
                        // Invisible groups are added as hidden drawers
                        if ( !paletteGroup.isVisible(context)) {
                            DrawerConfig config =  new DrawerConfig(paletteGroup.getName(), DrawerConfig.State.HIDDEN);
                            addDrawer(dockable, config );
                        }
                        else {
                            // On a page with several groups, visible groups start collapsed
                            // without animation, unless they match the node's file type, in which
                            // case they are expanded.
                            this.addDrawer(dockable);
                            if (this.isShowForGroupType(paletteGroup, editor)) { // Do expand if showForType
                                _drawerWindow.expand((DockableWindow)dockable);
                            }
                            else { // Should not be expanded
                                List<View> collapseList=  Collections.singletonList((View)dockable);
                                _drawerWindow.togglePanelsWithoutAnimation(null, collapseList);
                            }
                        }
                    }
                } //if dockable instanceof PaletteDockable
                else {
                    name = name != null && name.length() > 0? name : "null";
                }
            }
            else {
                View view = null;
                if (dockable instanceof PaletteDockable) {
                    view = (View)dockable;
                }
                if (dockable instanceof DockableWindow){
                    // undecorateIfNecessary returns the plain view for a DockableWindow before it
                    // is rebound and shown.
                    view = this.undecorateIfNecessary(dockable);
                }
                ((PaletteDockable)view).setData(paletteGroup);
                if (paletteGroup.isVisible(context)) {
                    _drawerWindow.show(view);
                }
                else {
                    _drawerWindow.hide(view);
                }
            }
        }
        this.repaintGUI();
        this.updateDrawerHandlesVisibility();
    }

    /**
     * The private addDrawer overloads and addDrawerThatCanHideHandle do nothing before the drawer
     * window exists. The package-level helpers below them assume that it does exist.
     */
    private void addDrawer(Dockable w) {
        if (_drawerWindow != null) {
            _drawerWindow.addDrawer( (DockableWindow)w);
        }
    }

    private void addDrawer(Dockable w, DrawerConfig config ) {
        if (_drawerWindow != null) {
            _drawerWindow.addDrawer( (DockableWindow)w, config);
        }
    }

    /**
     * Adds the drawer and expands it; used for the inactive page and for single-group pages.
     */
    private void addDrawerThatCanHideHandle(Dockable w) {

        DockableWindow dw =  (DockableWindow)w;
        if (_drawerWindow != null) {
            _drawerWindow.addDrawerThatCanHideHandle(dw);
            _drawerWindow.expand(dw);
        }
    }

    void addDrawer(Dockable w, int index) {
        if (_drawerWindow != null) {
            _drawerWindow.addDrawer( (DockableWindow)w, index);
        }
    }

    void updateDrawerHandlesVisibility() {
        _drawerWindow.updateDrawerHandlesVisibility();
    }

    void addCloseableDrawer(DockableWindow view, int index) {
        _drawerWindow.addCloseableDrawer(view, index);
    }

    View undecorateIfNecessary(Dockable dockable) {
        return _drawerWindow.undecorateIfNecessary((DockableWindow)dockable);
    }

    void removeDrawer(Dockable w) {
        _drawerWindow.removeIfPresent((View)w);
    }

    /**
     * Calls getGUI, which may resynchronize the palette unless selectionChanged is running.
     */
    private void repaintGUI() {
        if (getGUI()!=null) {
            getGUI().repaint();
        }
    }

    /**
     * Elements are copied into a new model in the collection's iteration order, so later changes
     * to pageList reach the combo only when setModel is called again.
     */
    private static ComboBoxModel getComboBoxModel(Collection initialData) {
        DefaultComboBoxModel comboBoxModel = new DefaultComboBoxModel<String>();
        for (Object data: initialData) {
            comboBoxModel.addElement(data);
        }
        return comboBoxModel;
    }

    @Override
    public void addPaletteListener(PaletteListener paletteListener) {
        // Creates the list when it is missing. Duplicate registrations are kept, and each one is
        // notified.
        if (paletteListeners == null) {
            paletteListeners = new ArrayList<PaletteListener>();
        }
        paletteListeners.add(paletteListener);
    }

    @Override
    public void removePaletteListener(PaletteListener paletteListener) {
        // Removes one occurrence of the listener.
        paletteListeners.remove(paletteListener);
    }

    protected ArrayList<PaletteListener> paletteListeners;

    /**
     * Iterates the live listener list directly rather than a copy, unlike fireEvent.
     */
    public void firePaletteOpened(PaletteEvent event) {
        for (PaletteListener l: paletteListeners) {
            l.paletteOpened(event);
        }

    }

    public void firePaletteClosed(PaletteEvent event) {
        for (PaletteListener l: paletteListeners) {
            l.paletteClosed(event);
        }
    }

    public void fireSelectionChanged(PaletteEvent event) {
        // An exception from a listener ends the notification and is not passed to the caller.
        try {
            fireEvent(new PaletteListenerHandler() {
                public void handle(PaletteListener l, PaletteEvent event)  {
                    l.selectionChanged(event);
                }
            }, event);
        }
        catch (Exception ex) {}
    }

    public void fireItemSelected(PaletteEvent event) {
        // The window's selection is updated before listeners hear about the item.
        updateSelection();
        fireEvent(new PaletteListenerHandler() {
            public void handle(PaletteListener l, PaletteEvent event)  {
                l.itemSelected(event);
            }
        }, event);
    }

    public void fireItemUnselected(PaletteEvent event) {
        fireEvent(new PaletteListenerHandler() {
            public void handle(PaletteListener l, PaletteEvent event)  {
                l.itemUnselected(event);
            }
        }, event);
    }

    public void fireStickyModeActivated(PaletteEvent event) {
        fireEvent(new PaletteListenerHandler() {
            public void handle(PaletteListener l, PaletteEvent event)  {
                l.stickyModeActivated(event);
            }
        }, event);
    }

    public void fireStickyModeDeactivated(PaletteEvent event) {
        fireEvent(new PaletteListenerHandler() {
            public void handle(PaletteListener l, PaletteEvent event)  {
                l.stickyModeDeactivated(event);
            }
        }, event);
    }

    /* paletteListeners may be modified, from palette listener code, during
      the foreach loop in fireEvent, so we clone it. */
    private void fireEvent(PaletteListenerHandler handler, PaletteEvent event) {
        ArrayList<PaletteListener> listeners = cloneToAvoidConcurrentModificationException(paletteListeners);
        for (PaletteListener l : listeners) {
            handler.handle(l, event);
        }
    }

    @SuppressWarnings("unchecked")
    private ArrayList<PaletteListener> cloneToAvoidConcurrentModificationException(ArrayList<PaletteListener> source) {
        return (ArrayList<PaletteListener>)source.clone();
    }

    /**
     * Lets fireEvent run one copy-and-loop for every event kind; each fire method supplies the
     * listener call.
     */
    private interface PaletteListenerHandler {

        public void handle(PaletteListener l, PaletteEvent event);
    }

    public void editorOpened(Editor editor) {

    }

    /**
     * Leaves view mode so getEditor asks the editor manager again, then follows the editor unless
     * the palette is hidden.
     */
    public void editorActivated(Editor editor) {
        _isView = false;
        if (!_dockableHidden) {
            synchronizeWithEditor(editor);
        }
    }

    public void editorDeactivated(Editor editor) {

    }

    /**
     * When the closed editor is the current one, the page data is dropped. If the palette is
     * visible, it then shows the inactive page when no editors remain, after reloading the combo
     * from pageList, or follows the new current editor.
     */
    public void editorClosed(Editor editor) {
        if (editor != null && editor == _currentEditor) {
            _currentEditor = null;
            _currentView = null;
            clearContext();
        }
        if (isVisible()) {
            if (EditorManager.getEditorManager().getAllEditors().size() == 0) {
                pageComboBox.setModel(getComboBoxModel(pageList));
                showPageInactive();
            }
            else {
                Editor ed = EditorManager.getEditorManager().getCurrentEditor();
                if (ed != null) {
                    this.synchronizeWithEditor(ed);
                }
                else {
                    showPageInactive();
                }
            }
        }
        // Forgets the remembered page for the closed editor's title. This runs even when the
        // palette is hidden or the editor was not current.
        pageSelectionStrategy.setLRUPage(editor, null);
    }

    /**
     * Enters view mode so getEditor returns this view. Synchronization is skipped while the
     * palette is hidden, but the mode still changes.
     */
    public void viewActivated(ViewEvent e) {
        _isView = true;
        View vw = e.getView();
        if (!_dockableHidden) {
            synchronizeWithView(vw);
        }
    }

    public void viewDeactivated(ViewEvent e) {

    }

    /**
     * Only closing the current view resets state: the page data is cleared, the combo is emptied
     * and the inactive page is shown. The view's remembered page stays in the strategy map.
     */
    public void viewClosed(ViewEvent e) {
        View vw = e.getView();
        if(vw != null && vw == _currentView) {
            _currentView = null;
            _currentEditor = null;
            _isView = false;
            clearContext();
            pageComboBox.setModel(getComboBoxModel(pageList));
            showPageInactive();
        }
    }

    /**
     * Only events from the search field are handled; pressing Enter in it starts a search.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if(_searchField == source) {
            doSearch();
        }
    }

    /**
     * Starts a new SearchThread over the field's text, even when the text is empty.
     */
    public void doSearch() {
            String searchPredicate = _searchField.getText();
            // Select all the text to prepare for another search
            _searchField.selectAll();
            SearchThread searchThread = new SearchThread(this, searchPredicate);
            runSearch(searchThread);
    }

    private void runSearch(SearchThread searchThread) {
        setSearchThread(searchThread);
        // setPriority throws IllegalArgumentException when the current priority is already
        // Thread.MIN_PRIORITY, and start can also throw. The UI is reset to idle before the
        // exception propagates.
        try {
            // Run the search below the current thread's priority
            searchThread.setPriority(Thread.currentThread().getPriority() - 1);
            searchThread.start();
        } catch(RuntimeException e) {
            setSearchThread(null);
            throw e;
        }
    }

    void expand(View view) {
        // Expands the given view with animation and collapses nothing.
        _drawerWindow.togglePanelsWithAnimation(Collections.singletonList(view), null);
    }

    SearchThread getSearchThread() {
        return _searchThread;
    }

    /**
     * A non-null thread puts the panel into searching mode: the stop button, label and progress
     * bar become visible, the start button is hidden and the field is disabled. Null reverses this
     * and returns focus to the field. The widgets must exist, so this runs only after
     * createTopComponent.
     */
    void setSearchThread(SearchThread searchThread) {
          boolean isSearching = (searchThread != null);
          _startSearchButton.setVisible(!isSearching);
          _searchField.setEnabled(!isSearching);
          _stopSearchButton.setVisible(isSearching);
          _searchingLabel.setVisible(isSearching);
          _progressBar.setVisible(isSearching);
          _searchThread = searchThread;
          if(!isSearching) {
              _searchField.requestFocus();
          }
      }

    /**
     * Requires a running search, because _searchThread is null when idle.
     */
    public void stopSearch() {
        _searchThread.abortSearch();
    }

    public void setSearchProgress(int progress, int total) {
        BoundedRangeModel model = _progressBar.getModel();
        // Sets the value to progress, the extent to 0, the minimum to 0 and the maximum to total.
        // For example, progress 3 of total 12 fills a quarter of the bar.
        model.setRangeProperties(progress, 0, 0, total, false);

        _progressBar.repaint();
    }

    /**
     * Asks each page set in order and returns the first match, or null.
     */
    public PaletteItem getItem(String providerId, String itemId) {
        PaletteItem pItem = null;
        for (PalettePages provPages : providerPages) {
            pItem = provPages.getItem(providerId, itemId);
            if (pItem != null) {
                break;
            }
        }
        return pItem;
    }

    /**
     * Tab order inside the palette runs from the page combo to the search field, then through each
     * showing drawer of the selected page in order, then to the minimizer tray and back to the
     * combo. Shift+Tab walks the same cycle backwards. Inside a drawer, the default layout policy
     * moves between its components until a step would leave the drawer.
     */
    public class PaletteWindowFocusTraversalPolicy extends FocusTraversalPolicy {

        /**
         * Direction codes passed as inc: FORWARD is 1 and BACKWARD is -1, both set in initialize.
         */
        private int FORWARD;
        private int BACKWARD;

        private void initialize() {
            FORWARD = 1;
            BACKWARD = -1;
        }

        /**
         * From the search field, focus enters the first showing drawer, or goes to the last
         * component when no drawer shows. A null result falls back to the last component.
         */
        @Override
        public Component getComponentAfter(Container aContainer, Component aComponent) {

            Component componentFollowingInTabTraversalSequence = null;
            if (aComponent == pageComboBox) {
                componentFollowingInTabTraversalSequence = _searchField;
            }
            else if (aComponent == _searchField) {
                List<View> selectedPageViews =  currentShowingPageViews();
                if (selectedPageViews.size() > 0) {
                    componentFollowingInTabTraversalSequence = sendFocusToView(selectedPageViews.get(0),aContainer, aComponent,FORWARD);
                }
                else {
                    componentFollowingInTabTraversalSequence = getLastComponent(aContainer);
                }
            }
            else if (aComponent == _drawerWindow.getMinimizerTray()) {
                componentFollowingInTabTraversalSequence = pageComboBox;
            }
            else {
                componentFollowingInTabTraversalSequence = findDrawerCandidate(aContainer, aComponent, aComponent, FORWARD);
            }
            return componentFollowingInTabTraversalSequence != null  ? componentFollowingInTabTraversalSequence : getLastComponent(aContainer);
        }

        // Returns view inside selected PaletteWindow page
        private List<View> currentShowingPageViews() {
            List<View> views = _drawerWindow.drawerViews();
            List<View> selectedPageViews = new ArrayList<View>();
            if (getSelectedPageName() != null) {
                for (View d : views) {
                    ViewId id = new ViewId(d.getId());
                    // Matches by prefix, so with page Swing both Swing and Swing-Containers match.
                    // The search results drawer matches on any page. Only drawers that are
                    // currently showing are kept.
                    String pageName = id.getName().substring(0, Math.min(getSelectedPageName().length(), id.getName().length()));
                    if (((pageName.equals(getSelectedPageName()) || id.getName().equals("PALETTE2_SEARCH"))
                          && _drawerWindow.showing(d))) {
                        selectedPageViews.add(d);
                    }
                }
            }
            return selectedPageViews;
        }

        /**
         * Activates and expands the drawer, then asks the default policy for the neighbour in
         * direction inc. The neighbour is returned only when it lies inside the drawer; otherwise
         * the drawer's own GUI component gets focus.
         */
        private Component sendFocusToView(View theView, Container aContainer, Component aComponent, int inc) {
            _drawerWindow.activate(theView, true);
            _drawerWindow.expand(theView);
            Component defaultComponentToReceiveFocus  = inc == BACKWARD ? defaultFocusTraversalPolicy.getComponentBefore(aContainer, aComponent):
                                                                          defaultFocusTraversalPolicy.getComponentAfter(aContainer, aComponent);
            if (SwingUtilities.isDescendingFrom(defaultComponentToReceiveFocus,theView.getGUI()))  {
                return defaultComponentToReceiveFocus;
            }
            else {
                return theView.getGUI();
            }
        }

        /**
         * Walks the showing drawers in direction inc. previousView marks the drawer being left:
         * either the one whose GUI is the component itself, or the one containing it when the
         * default policy would step outside it. The drawer after the mark receives focus. Stepping
         * past the end deactivates the left drawer and goes to the last component going forward,
         * or the search field going backward. Otherwise the combo box is returned.
         */
        private Component findDrawerCandidate(Container aContainer, Component aComponent, Component afterComponent, int inc) {
            List<View> selectedPageViews = currentShowingPageViews();
            Component componentToFocus;
            if (selectedPageViews.size() > 0) {
                View previousView = null;
                // Cycle in the right direction through list
                for (ListIterator lIterator = inc == BACKWARD ? selectedPageViews.listIterator(selectedPageViews.size()) :selectedPageViews.listIterator() ; inc == BACKWARD ? lIterator.hasPrevious():lIterator.hasNext();  ) {
                    View nextViewInList = (View)(inc == BACKWARD ? lIterator.previous(): lIterator.next());
                    if (nextViewInList.getGUI() == afterComponent) {
                        previousView = nextViewInList;
                        continue;
                    }
                    if (previousView != null) {
                        return sendFocusToView(nextViewInList,aContainer, aComponent, inc);
                    }
                    if (SwingUtilities.isDescendingFrom(afterComponent, nextViewInList.getGUI())) {
                        componentToFocus =  inc == BACKWARD ?  defaultFocusTraversalPolicy.getComponentBefore(aContainer, aComponent) :  defaultFocusTraversalPolicy.getComponentAfter(aContainer, aComponent);
                        if (SwingUtilities.isDescendingFrom(componentToFocus, nextViewInList.getGUI())) {
                            return componentToFocus;
                        }
                        else {
                            previousView = nextViewInList;
                        }
                    }
                }
                if (previousView != null) {
                    _drawerWindow.activate(previousView, false);
                    componentToFocus = inc ==  BACKWARD ? _searchField : getLastComponent(aContainer);
                    return componentToFocus;
                }
             }
             return getDefaultComponent(aContainer);
        }

        /**
         * Entering backwards from the tray or the combo lands in the last showing drawer, or on
         * the search field when no drawer shows.
         */
        private Component fetchLastDrawer(Container aContainer, Component aComponent) {
            List<View> selectedPageViews = currentShowingPageViews();
            if (selectedPageViews.size() > 0) {
                return sendFocusToView(selectedPageViews.get(selectedPageViews.size() - 1), aContainer, aComponent,BACKWARD);
            }
            return _searchField;
        }

        /**
         * From the combo, focus goes back to the minimizer tray when it can take focus, otherwise
         * into the last drawer. A null result falls back to the search field.
         */
        @Override
        public Component getComponentBefore(Container aContainer, Component aComponent) {
            Component componentPriorInTabTraversalSequence = null;
            if (aComponent == pageComboBox) {
                if (_drawerWindow.getMinimizerTray() != null && _drawerWindow.getMinimizerTray().isFocusable()) {
                    componentPriorInTabTraversalSequence = _drawerWindow.getMinimizerTray();
                }
                else {
                    componentPriorInTabTraversalSequence = fetchLastDrawer(aContainer, aComponent);
                }
            }
            else if (aComponent == _searchField) {
                componentPriorInTabTraversalSequence = pageComboBox;
            }
            else if (aComponent == _drawerWindow.getMinimizerTray()) {
                componentPriorInTabTraversalSequence = fetchLastDrawer(aContainer, aComponent);
            }
            else {
                componentPriorInTabTraversalSequence = findDrawerCandidate(aContainer, aComponent, aComponent, BACKWARD);
            }
            return componentPriorInTabTraversalSequence != null ? componentPriorInTabTraversalSequence  : _searchField;

        }

        /**
         * The combo box serves as the default, first and initial component.
         */
        @Override
        public Component getDefaultComponent(Container aContainer) {
            return pageComboBox;
        }

        @Override
        public Component getFirstComponent(Container aContainer) {
            return pageComboBox;
        }

        @Override
        public Component getInitialComponent(Window window) {
            return pageComboBox;
        }

        /**
         * The minimizer tray when it is present and focusable; otherwise the combo box.
         */
        @Override
        public Component getLastComponent(Container aContainer) {
            Component lastComponent = _drawerWindow.getMinimizerTray();
            if (lastComponent == null || !lastComponent.isFocusable()) {
                lastComponent = getFirstComponent(aContainer);
            }
            return lastComponent;
        }
        public PaletteWindowFocusTraversalPolicy() {
            super();
            initialize();
        }
    }

    public HelpInfo getHelpInfo() {
        return new HelpInfo("f1_idecomponentpalette_html");
    }

    /**
     * Computes the default visibility flags from the layout's palette properties.
     */
    public int getDefaultVisibility(Layout layout) {
        String showPaletteProperty = layout.getProperty("Layout.ShowPalette", null);
        boolean showPalette1 = Boolean.valueOf(showPaletteProperty);
        // The raise property defaults to the matching show value. For example, ShowPalette true
        // with nothing else set gives show and raise both true, so the result is 1 | 4 = 5. With
        // no properties set the result is 0, because Boolean.valueOf(null) is false.
        String raisePaletteProperty = layout.getProperty("Layout.RaisePalette", showPalette1 ? "true" : "false");
        boolean raisePalette1 = Boolean.valueOf(raisePaletteProperty);
        String showPalette2Property = layout.getProperty("Layout.ShowPalette2",null);
        boolean showPalette2 = Boolean.valueOf( showPalette2Property);
        String raisePalette2Property = layout.getProperty("Layout.RaisePalette2",showPalette2 ? "true" : "false");
        boolean raisePalette2 = Boolean.valueOf(raisePalette2Property);
        // Either palette's setting is enough to turn a flag on.
        boolean showPalette = showPalette1 | showPalette2;
        boolean raisePalette =  raisePalette1 | raisePalette2;
        return (showPalette ? 1 : 0) | (raisePalette ? 4 : 0);
    }

    public String getTabName() {
        return PaletteArb.getString(PaletteArb.COMPONENT_PALETTE);
    }

    public Icon getTabIcon() {
        return PaletteArb.getIcon(PaletteArb.PALETTE_ICON);
    }

    public String getTitleName() {
        return PaletteArb.getString(PaletteArb.COMPONENT_PALETTE);
    }

    /**
     * Uses the same PALETTEFACTORY prefix as the ViewIds of the palette's drawers.
     */
    public String getUniqueName() {
        return "PALETTEFACTORY" + '.' + "PALETTE";
    }

    /**
     * Read only during IDE startup. The page strategy uses the saved name once, and only if it is
     * then in pageList.
     */
    public void loadLayout(PropertyAccess p) {
        if (Ide.isStarting()) {
           savedPageName  = p.getProperty("pageSelection","");
        }
    }

    public void saveLayout(PropertyAccess p) {
        // Remove the search results drawer before saving
        this.removeSearchResults();
        p.setProperty("pageSelection", getSelectedPageName());
    }

    private void removeSearchResults() {
        ViewId viewId = new ViewId("PALETTEFACTORY", "PALETTE2_SEARCH");
        Dockable searchResults = DockStation.getDockStation().getDockable(viewId);
        if (searchResults == null) {
            return;
        }
        removeDrawer(searchResults);
    }

    public String getMenuTitle() {
        return  getTabName();
    }

    public ContextMenu getContextMenu() {
        return paletteController.getContextMenu();
    }

    /**
     * Wraps the selected item as the single selected element, or returns an empty array when
     * nothing is selected.
     */
    protected Element[] getSelectionFromUI() {
        PaletteItem paletteItem = getSelectedItem();
        if (paletteItem == null) {
            return new Element[0];
        }
        Element element = new PaletteSelectionElement(paletteItem);
        return new Element[]{element};
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // Inner PaletteComboBox
    ///////////////////////////////////////////////////////////////////////////////////////////

    public class PaletteComboBox extends JComboBox {

        /**
         * Every action also repaints the drawer window, once that window has a GUI.
         */
        public PaletteComboBox(ComboBoxModel model) {
            super(model);
            setName(DFT_NAME);
            addActionListener( new ActionListener() {
                public void actionPerformed( ActionEvent e ) {
                    if ( _drawerWindow != null && _drawerWindow.getGUI() != null) {
                        _drawerWindow.getGUI().repaint();
                    }
                }
            } );
        }

        private static final String DFT_NAME = "ComponentPaletteComboBox";

        /**
         * The cast holds because the model contains only page-name strings.
         */
        public String getSelectedString() {
            return (String)getSelectedItem();
        }

        String lastSelection;
    }

    /**
     * Chooses which page to show. It remembers, per editor title or view id together with its
     * class, the last page selected outside showType. It falls back to a page saved in the layout,
     * then to the highest-ranked preferred page, then to the current or first page.
     */
    private class EditorComponentPalettePageSelectorStrategy {

        /**
         * Maps each editor or view key to the name of its last selected page.
         */
        private ConcurrentHashMap<PalettePageKey, String> editor2ActivePage;

        private void initialize() {
            editor2ActivePage = new ConcurrentHashMap<PalettePageKey, String>();
        }

        /**
         * A remembered page is used only if it is still in pageList. pageList.contains(null) is
         * false, so a missing entry also falls back to getPage().
         */
        public String getPage(View view) {

            String pageToShow = null;
            PalettePageKey ppk = new PalettePageKey(view);
            if (editor2ActivePage.containsKey(ppk)) {
                pageToShow = editor2ActivePage.get(ppk);
            }
            if ( ! pageList.contains(pageToShow)) { // May be empty
                pageToShow = getPage();
            }
            return pageToShow;
        }

        /**
         * A saved layout page wins once and is then cleared. Otherwise, when preferred pages
         * exist, the highest rank among listed pages wins, and ties keep the earlier page. Ranks
         * 0.5 for A, 2.0 for unlisted B and 1.0 for C pick C; if none is listed the result is
         * null. Without preferred pages, the current selection is kept if listed, else firstPage
         * is used.
         */
        public String getPage() {
            String pageToShow = null;
            if (!hasSavedPage()) {
                // Look for preferred page
                if (preferredPages != null && !preferredPages.isEmpty()) {
                    String preferredPageName = null;
                    float preferredPageRank = -1;
                    for (PreferredPage preferredPage : preferredPages) {
                        float rank = preferredPage.rank;
                        if(rank <= preferredPageRank) {
                            continue;
                        }
                        String name = preferredPage.page.getName();
                        if(pageList.contains(name)) {
                            preferredPageRank = rank;
                            preferredPageName = name;
                        }
                    }
                    pageToShow = preferredPageName;
                }
                else {

                        if ( getSelectedPageName() != null && pageList.contains(getSelectedPageName())) {
                          pageToShow = getSelectedPageName();// Can be blank
                        }
                        else {
                            pageToShow = firstPage();
                        }
                    }
            }
            else {
                pageToShow = savedPageName;
                savedPageName = null;
            }
            return pageToShow;
        }

        private boolean hasSavedPage() {
            return savedPageName != null && pageList.contains(savedPageName);
        }

        /**
         * A non-null page stores the choice under the view's key. A null page removes every entry
         * with the same title, whatever its class. A null view does nothing.
         */
        public void setLRUPage(View view, String page) {
            if (view == null)
                return;
            if (view instanceof Editor) {
                Editor  editor = (Editor)view;
                PalettePageKey ppk = new PalettePageKey( editor);
                if ( page != null ) {
                    editor2ActivePage.put(ppk,page);
                }
                else {
                  removeById(editor.getTitleLabel());
                }
            }
            else {
                PalettePageKey ppk = new PalettePageKey(view);
                if ( page != null ) {
                    editor2ActivePage.put(ppk,page);
                }
                else {
                    removeById(view.getId());
                }
            }
        }

        /**
         * ConcurrentHashMap's iterators are weakly consistent, so removing entries while walking
         * keySet does not throw ConcurrentModificationException.
         */
        private void removeById(String id) {
            for (Iterator iter = editor2ActivePage.keySet().iterator(); iter.hasNext(); ) {
                PalettePageKey nextPPK = (PalettePageKey)iter.next();
                if (nextPPK.title.equals(id)) {
                    editor2ActivePage.remove(nextPPK);
                }
            }
        }

        private EditorComponentPalettePageSelectorStrategy() {
            super();
            initialize();
        }
    }
    ///////////////////////////////////////////////////////////////////////////////////////////
    // Helpers
    ///////////////////////////////////////////////////////////////////////////////////////////

    private class PalettePageKey {
        /**
         * Editors are keyed by title label and other views by id, each together with the runtime
         * class. equals and hashCode use both, so editors of different classes with the same title
         * keep separate pages. Assertions require the title to be non-null.
         */
        PalettePageKey( View view) {
            if (view instanceof Editor) {
                Editor editor = (Editor)view;
                assert editor.getTitleLabel() != null;
                title = editor.getTitleLabel();
                editorClass = editor.getClass();
            }
            else {
                assert view.getId() != null;
                title = view.getId();
                editorClass = view.getClass();
            }
        }
        String title;
        Class editorClass;

        public boolean equals(Object obj) {
            if (obj != null) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof PalettePageKey) {
                    return title.equals(((PalettePageKey)obj).title) && editorClass.equals(((PalettePageKey)obj).editorClass);
                }
            }
            return false;
        }
        public int hashCode() {
            return title.hashCode() + editorClass.hashCode();
        }
    }

    /**
     * Pairs a provider's preferred page with its rank, for use by getPage().
     */
    private class PreferredPage {
        PreferredPage(PalettePage page, float rank) {
            super();
            this.page = page;
            this.rank = rank;
        }
        final PalettePage page;
        final float rank;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // PaletteWindow fields
    ///////////////////////////////////////////////////////////////////////////////////////////
    private static final PaletteWindow _singleton  = new PaletteWindowImpl();// Singleton
    private PaletteManager paletteManager;
    private PaletteControllerUI paletteController;
    private Palette palette;
    private List<PalettePages> providerPages;
    private List<String> palette1PageExclusions;
    private List<PreferredPage> preferredPages;
    /**
     * Holds the last page name passed to showPage.
     */
    private String currentPageSelection;
    /**
     * Static flag used by stateChange; true between the opened and closed events.
     */
    private static boolean OPENED = false;
    /**
     * Order is kept as: an optional All Pages entry (ALLPAGES_PAGENAME) first, then distinct page names sorted
     * case-insensitively, then an optional My Components entry (MY_COMPONENTS) last.
     * updatePageList and firstPage rely on this layout.
     */
    private List<String> pageList;
    private PaletteComboBox pageComboBox;

    // Fields for search result

    private JPanel _topSearchComponent;
    private JTextField _searchField;
    private ToolButton _startSearchButton;
    private ToolButton _stopSearchButton;
    private JLabel _searchingLabel;
    private JProgressBar _progressBar;
    /**
     * Null when no search is running; set only through setSearchThread.
     */
    private SearchThread _searchThread;
    /**
     * The editor the palette last synchronized with; cleared when the palette is hidden or the
     * editor closes.
     */
    private Editor _currentEditor;
    /**
     * The consumer view the palette last synchronized with; cleared when that view or the current
     * editor closes.
     */
    private View _currentView;
    /**
     * Static; decides whether getEditor returns _currentView or asks the editor manager.
     */
    private static boolean _isView = false;
    /**
     * Page name read from the layout at startup and consumed once.
     */
    private  String savedPageName;
    /**
     * Starts true, so editor and view activations are ignored until dockableShown.
     */
    private static boolean _dockableHidden = true;
    private static boolean editorListenerAdded = false;
    private Collection<PaletteConsumer> _consumers;
    private DrawerWindow _drawerWindow;
    /**
     * Layout policy consulted for focus moves within a drawer.
     */
    private FocusTraversalPolicy defaultFocusTraversalPolicy;
    /**
     * True only while selectionChanged runs.
     */
    private boolean m_selectionChangedEventWasFired;
    private EditorComponentPalettePageSelectorStrategy pageSelectionStrategy;
    /**
     * True while showType sets the combo model and selection.
     */
    private boolean showTypeInProgress;

}
