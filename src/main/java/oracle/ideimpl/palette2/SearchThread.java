/*
 * Runs a palette search off the event thread. start hides any shown results, then run gathers
 * matching items from the selected page first and then from every other page, and posts them to
 * the event thread for the search dockable to show. An item matches when its lowercased name
 * contains the lowercased predicate, or when a PaletteSearch class the item names reports a match.
 * The window's search-thread reference and the volatile abort flag are shared between the caller,
 * this thread and the event thread.
 */
package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableWindow;
import oracle.ide.layout.ViewId;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PaletteSearch;
import oracle.ide.palette2.PaletteSection;
import oracle.ide.view.View;

public class SearchThread extends Thread {
    public SearchThread(PaletteWindowImpl pWindow, String predicate) {
        super(SearchThread.class.getName());
        _paletteWindow = pWindow;
        // Lowercased once here so checkItem compares like with like; a null predicate throws
        // NullPointerException.
        _searchPredicate = predicate.toLowerCase();
    }

    @Override
    public synchronized void start() {
        // Old results are hidden on the calling thread before the worker begins collecting new
        // ones.
        hideResults();
        super.start();
    }

    @Override
    public void run() {

        Collection<PaletteAugmentedItem> resultItems = null;

        // The finally block posts the event-thread task even if getResults throws; showItems then
        // stays null, so only the thread reference is cleared and nothing is shown.
        try {
            resultItems = getResults();
        } finally {
            final Collection<PaletteAugmentedItem> showItems = resultItems;

            Runnable runnable = new Runnable() {
                        public void run() {

                            // Runs on the event thread. The window's thread reference is cleared only
                            // while it still names this thread, not a newer search.
                            if (_paletteWindow.getSearchThread() == SearchThread.this)
                                _paletteWindow.setSearchThread(null);        // indicate thread has ended

                            // Results are shown only when collection finished and abortSearch was
                            // never called.
                            if ( (showItems != null) && !_abortSearch) {
                                DockStation dockStation = DockStation.getDockStation();
                                ViewId viewId = new ViewId("PALETTEFACTORY", "PALETTE2_SEARCH");
                                SearchDockable searchDockable = (SearchDockable) dockStation.getDockable(viewId);
                                // With no dockable yet, one is made through the factory and
                                // filled; an existing one is filled and also made visible.
                                if ( searchDockable == null )
                                {
                                    searchDockable =
                                            (SearchDockable) PaletteDockableFactory.getInstance().getDockable(viewId);
                                    searchDockable.showSearchResults(showItems);
                                }
                                else
                                {
                                    searchDockable.showSearchResults(showItems);
                                    dockStation.setDockableVisible(searchDockable, true);    // make it visible
                                }

                            }
                        }
                    };

                SwingUtilities.invokeLater(runnable);
        }

    }

    private Collection<PaletteAugmentedItem> getResults() {
        List<PaletteAugmentedItem> paletteItems = new ArrayList<>();

        // search the selected palette page first
        PalettePage selectedPage = _paletteWindow.getSelectedPage();
        // A null selected page adds nothing; the loop below skips the page equal to it so its
        // matches are not added twice and stay first in the list.
        getResults(selectedPage, paletteItems);

        // search the remaining palettes
        for (PalettePage page : AllPages.getInstance().getPages()) {
            if (page.equals(selectedPage)) {
                continue;
            }
            getResults(page, paletteItems);
        }
        // Callers get a read-only view of the list.
        return Collections.unmodifiableCollection(paletteItems);
    }


    private void getResults(PalettePage page, List<PaletteAugmentedItem> paletteItems) {
        boolean useAugmented;
        PaletteAugmentedSection augSection;
        PaletteAugmentedItem augItem;

        // Progress goes to 0 at the start and 90 at the end of each page, so it restarts for every
        // page searched.
        _paletteWindow.setSearchProgress(0, 100);

        if (page != null) {
            useAugmented = false;
            String pageName = page.getName();
            // On these two pages only, a section whose item list is null is cast to
            // PaletteAugmentedSection and its augmented items are searched; elsewhere such
            // sections are skipped.
            if ( pageName.equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS)) ||
                 pageName.equals(PaletteArb.getString(PaletteArb.ALLPAGES_PAGENAME)) ) {
                useAugmented = true;
            }

            Collection<PaletteGroup> groups = page.getGroups();

            for (PaletteGroup group : groups) {
                Collection<PaletteSection> sections = group.getSections();

                for (PaletteSection section : sections) {
                    Collection<PaletteItem> items = section.getItems();
                    if (items != null) {
                        for (PaletteItem item : items) {
                            if (checkItem(item)) {
                                // Plain items are wrapped with this page's and group's names,
                                // while augmented items below are added unchanged.
                                augItem = new PaletteAugmentedItem(item, page.getName(), group.getName());
                                paletteItems.add(augItem);
                            }
                        }
                    } else if (useAugmented) {
                            augSection = (PaletteAugmentedSection) section;
                            Collection<PaletteAugmentedItem> augItems = augSection.getAugmentedItems(false);

                            if ( augItems != null ) {
                                for ( PaletteAugmentedItem item : augItems ) {
                                    PaletteItem pItem = item.getPaletteItem();

                                    if (checkItem(pItem)) {
                                        paletteItems.add(item);
                                    }
                                }
                        }
                    }
                }
            }
        }

        _paletteWindow.setSearchProgress(90, 100);
    }

    private boolean checkItem(PaletteItem pItem) {
        // For example, predicate "but" matches an item named "JButton", since "jbutton" contains
        // "but".
        String name = pItem.getName().toLowerCase();

        if (name.contains(_searchPredicate))
            return true;

        // check to see if the item supplies a search class was specified - if so, use that
        String searchTextContext = pItem.getSearchTextContext();
        // The named class is loaded and built by its no-argument constructor on every call; any
        // failure in loading, building or searching counts as no match, as does a class that is
        // not a PaletteSearch.
        if (searchTextContext != null && searchTextContext.length() > 0) {
            try {
                Object o = Class.forName(searchTextContext).newInstance();
                if (o instanceof PaletteSearch) {
                    PaletteSearch paletteSearch = (PaletteSearch) o;
                    return paletteSearch.searchItemContainsText(pItem, _searchPredicate);
                }
            } catch (Exception ex) {
                return false;
            }
        }

        return false;
    }

    /**
     * Finds the search dockable's view, either directly or by undecorating a dockable window, and
     * returns quietly when there is none.
     */
    private void hideResults() {
        DockStation dockStation = DockStation.getDockStation();
        ViewId viewId = new ViewId("PALETTEFACTORY", "PALETTE2_SEARCH");
        final PaletteWindowImpl paletteWindow = (PaletteWindowImpl) PaletteWindowImpl.getInstance();
        final SearchDockable searchDockable;

        Dockable dockable = dockStation.getDockable(viewId);

        if (dockable == null)
            return;

        View view = null;

        if (dockable instanceof SearchDockable)
            view = (View)dockable;

        if (dockable instanceof DockableWindow)
            view = paletteWindow.undecorateIfNecessary(dockable);

        if (view == null)
            return;

        searchDockable = (SearchDockable)view;
        searchDockable.hideResults();
    }


    public void abortSearch() {
        // A first call only sets the flag, which stops results from being shown; a second call
        // also drops the window's reference to this thread.
        if (_abortSearch)       // 2nd time here, remove secondary thread
          _paletteWindow.setSearchThread(null);

        _abortSearch = true;
    }

    private PaletteWindowImpl _paletteWindow;
    private String _searchPredicate;
    /**
     * Volatile because abortSearch writes it on one thread and the posted task reads it on the
     * event thread.
     */
    private volatile boolean _abortSearch;
}
