/*
 * Provides a dockable tab that shows palette search results as a closeable drawer in the palette
 * window. The constructor builds one DefaultPaletteGroup holding a single SearchSection, which it
 * keeps. showSearchResults refills that section, creates the SearchGroupUI on first use, passes
 * the group to it, then adds and expands this drawer at the front and clears the window's search
 * thread. hideResults removes the drawer again. Results come in only through showSearchResults;
 * setData from the PaletteDockable interface ignores its argument.
 */
package oracle.ideimpl.palette2;

import java.awt.Component;
import java.util.Collection;
import java.util.Iterator;

import oracle.ide.controller.ContextMenu;
import oracle.ide.docking.DockableWindow;
import oracle.ide.help.HelpInfo;
import oracle.ide.layout.Layout;
import oracle.ide.palette2.DefaultPaletteGroup;
import oracle.ide.palette2.PaletteGroup;

/**
 * Dockable tab to display search results.
 */
public class SearchDockable
  extends DockableWindow
  implements PaletteDockable
{
    /**
     * Appended to the factory id, giving the dockable id "PALETTEFACTORY.PALETTE2_SEARCH".
     */
    public static final String VIEW_NAME = "PALETTE2_SEARCH";
    public static final String SEARCHGROUP_NAME = "SearchResultsGroup";
    
    /**
     * Group data for results.
     */
    private DefaultPaletteGroup _searchGroup;
    /**
     * Section data that contains all results.
     */
    private SearchSection _searchSection;

    private PaletteGroupUI groupWindow;
    
    /**
     * Cache view state.
     */
    private String _cachedViewState; 
    
    public SearchDockable()
    {
      super("PALETTEFACTORY" + '.' + VIEW_NAME);

      // Create the drawer data.
      createSearchGroup();
      // The view state stays "list": getViewState returns null and toggleViewState does nothing,
      // so nothing here changes it.
      _cachedViewState = "list";
    }
    
    public int getDefaultVisibility(Layout layout)
    {
      return 32;
    }
    
    //////////////////////////////////////////////////////////////
    // Creation of the data object
    //////////////////////////////////////////////////////////////

    /**
     * Create a group data structure to hold search results.
     */
    private void createSearchGroup()
    {
      this._searchGroup = new DefaultPaletteGroup(
                            SEARCHGROUP_NAME,
                            "Search results",
                            SEARCHGROUP_NAME,
                            "search"); 

      // The empty name means PaletteSectionUI adds no separator. The id
      // "SearchResultsGroup.Section" is stored as section data and used by SearchSection.equals.
      this._searchSection = new SearchSection("", 
                                              SEARCHGROUP_NAME + 
                                              ".Section" );
      this._searchGroup.addSection(_searchSection);
    }
    
    //////////////////////////////////////////////////////////////
    // Drawers
    //////////////////////////////////////////////////////////////

    /**
     * Get the tab name to display.
     */
    public String getTabName()
    {
      return PaletteArb.getString(PaletteArb.SEARCH_RESULTS);
    }
    
    /**
     * Assumes the palette window instance is a PaletteWindowImpl.
     */
    public void hideResults()
    {
      ((PaletteWindowImpl) PaletteWindowImpl.getInstance()).
                              removeDrawer(this);
    }
        
    /**
     * Exposed method to tell UI to display search results.
     * @param paletteItems Collection of PaletteAugmentedItem results in the search.
     */
    public void showSearchResults(Collection<PaletteAugmentedItem> paletteItems)
    {
      // Old results are dropped before the new ones are added; an item that repeats within
      // paletteItems is kept only once by SearchSection.addItem.
      this._searchSection.removeAllItems();
        
      Iterator<PaletteAugmentedItem> iter = paletteItems.iterator();
      while (iter.hasNext())
      {
        PaletteAugmentedItem item = iter.next();
        this._searchSection.addItem(item.getPaletteItem(), item.getPageName(), item.getGroupName());
      }
        
      if (groupWindow == null)
      {
        // getGUI and this method create the same lazily built UI, whichever runs first, and share
        // it afterwards.
        groupWindow = new SearchGroupUI(_cachedViewState);
      }

      // The group is passed to the UI on every call, after the section has been refilled with the
      // new results.
      groupWindow.setData(_searchGroup);

      PaletteWindowImpl paletteWindow = (PaletteWindowImpl)PaletteWindowImpl.getInstance();
      // Index 0 puts the results drawer ahead of the other drawers.
      paletteWindow.addCloseableDrawer(this, 0);
      paletteWindow.expand(this);
    // Clear the current search thread
      paletteWindow.setSearchThread(null);
      paletteWindow.updateDrawerHandlesVisibility();
    }
    
    public Component getGUI()
    {
      if (groupWindow == null)
      { 
        groupWindow = new SearchGroupUI(_cachedViewState);
      }
      return groupWindow;
    }
    
    //////////////////////////////////////////////////////////////
    // PaletteDockable interface
    //////////////////////////////////////////////////////////////

    public String getTitleName()
    {
      return getTabName();
    }

    public void setData(PaletteGroup pGroup)
    {
      ;// do nothing, data set via showSearchResults(Colection)
    }

    public String getViewState()
    {
      return null;
    }

    public void toggleViewState()
    {
      ;// do nothing
    }

    public ContextMenu getContextMenu()
    {
      return PaletteControllerUI.getInstance().getContextMenu();
    }
    
    public HelpInfo getHelpInfo()
  {
    return new HelpInfo("f1_idecomponentpalette_html");
  }
}
