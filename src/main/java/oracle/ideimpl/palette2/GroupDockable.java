package oracle.ideimpl.palette2;

import java.awt.Component;

import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.docking.DockableWindow;
import oracle.ide.help.HelpInfo;
import oracle.ide.layout.Layout;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.util.PropertyAccess;

/**
 * This class provides the UI or visual representation for a Palette group. It is 
 * a separate dockable component. GroupDockable is just a dockable with awareness
 * of PaletteGroups.
 *
 */

public class GroupDockable extends DockableWindow implements PaletteDockable {


  ///////////////////// Fields ////////////////////////////////////////
  private PaletteGroup paletteGroup;

  /**
   * Tab and title text, set by setData or restored from a saved layout.
   */
  private String _cachedName;
  private String _viewName;
  private String _cachedViewState;

  private PaletteGroupUI groupWindow;


  ///////////////////// Constructor /////////////////////////////

  /**
   * Constructs a Dockable for the given view name.
   */
  public GroupDockable(String viewName) {
    // The dockable id is the palette prefix plus the view name, so each view name yields a
    // distinct dockable.
    super(PALETTE_CONTEXT + "." + viewName);

    _viewName = viewName;
  }

  ///////////////////////// instance Methods //////////////////////////

  /*
   * @see DockableWindow#getDefaultVisibility(Layout)
   */

  public int getDefaultVisibility(Layout layout) {

    return 32;
  }

  /*
   * @see oracle.ide.docking.DockableWindow#getController()
   */
  public Controller getController() {
    return (PaletteControllerUI.getInstance());
  }

  public String getTabName() {
    return _cachedName;
  }

  public String getTitleName() {
    return getTabName();
  }

  public void saveLayout(PropertyAccess properties) {
    //save cached name in persisted layout.
    properties.setProperty("NAME", _cachedName);
    // Persisted under NAME and VIEWSTATE; loadLayout reads the same keys back.
    properties.setProperty("VIEWSTATE", getViewState());

  }

  public void loadLayout(PropertyAccess properties) {
    // Missing keys restore an empty name and the list view.
    _cachedName = properties.getProperty("NAME", "");
    setViewState(properties.getProperty("VIEWSTATE", "list"));

  }

  /*
   * Instantiates the dockable's visual representation. 
   */

  @Override
  public Component getGUI() {

    if (groupWindow == null) {
      // The UI is built once, on first request, with the view state current at that moment. Its
      // class depends on whether the view name starts with PaletteArb.ALLPAGES_PAGENAME.
      if (_viewName.startsWith(PaletteArb.getString(PaletteArb.ALLPAGES_PAGENAME))) {
        groupWindow = new AllPagesGroupUI(getViewState());
      } else {
        groupWindow = new PaletteGroupUI(getViewState());
      }

      // Data set before the UI existed is applied here; later data arrives through setData.
      if (paletteGroup != null) {
        groupWindow.setData(paletteGroup);

      }

    }
    // Focus is requested each time the GUI is fetched, not only on creation.
    groupWindow.requestFocus();

    return (groupWindow);
  }


  /*
   * Method to set data
   */
  public void setData(PaletteGroup paletteGroup) {

    this.paletteGroup = paletteGroup;
    // The name falls back from the group name to the view name, then to PaletteArb.GROUPNAME_MISSING, so
    // it is never left empty.
    _cachedName = paletteGroup.getName(); 
    if ((_cachedName == null) || (_cachedName.length() == 0)) {
      if ((_viewName != null) && (_viewName.length() > 0)) {
        _cachedName = _viewName;
      } else {
        _cachedName = PaletteArb.getString(PaletteArb.GROUPNAME_MISSING);
      }
    }

    if (groupWindow != null) {
      groupWindow.setData(paletteGroup);

    }
  }

  /*
   * Returns the current view state, "list" by default
   */
  public String getViewState() {

    // Defaults lazily to "list", so this never returns null.
    if (_cachedViewState == null) {
      _cachedViewState = "list";    }
    return _cachedViewState;
  }
  
  /*
   * Sets the view state, falling back to "list" when none is given
   */
  protected void setViewState(String vwState) {
    // A null or empty state resets to "list".
    if ((vwState != null) && (vwState.length() != 0)) {
      _cachedViewState = vwState;
    }
    else {
      _cachedViewState = "list";
    }

  }
  
  
  /*
   * Toggle view state - from list state to icon state or vice versa
   */

  public void toggleViewState() {
    // Does nothing until the UI exists. Any state other than "list" toggles to "list".
    if (groupWindow != null) {
      if (getViewState().equals("list")) {
        setViewState("icon");
      }
      else {
        setViewState("list");
      }
      groupWindow.toggleView(getViewState());
    }
  }

  public HelpInfo getHelpInfo() {
    return new HelpInfo("f1_idecomponentpalette_html");
  }

  public ContextMenu getContextMenu() {
    return (PaletteControllerUI.getInstance().getContextMenu());
  }

  private static final String PALETTE_CONTEXT = "PALETTE" + "FACTORY";

} // class GroupDockable
