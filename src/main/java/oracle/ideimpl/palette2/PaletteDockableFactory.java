/*
 * Docks the palette window and maps view ids to palette views. Null or "PALETTE" names resolve to
 * the palette window. The search and inactive views are each created once and cached in static
 * fields. Names starting with the localized "my components" text get a new MyComponentsDockable,
 * and any other name gets a new GroupDockable. Every view except the palette window is recorded by
 * name, so hideDockables can later hide them all.
 */
package oracle.ideimpl.palette2;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.docking.BaseDockableFactory;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockingParam;
import oracle.ide.layout.ViewId;
import oracle.ide.view.MultiManager;
import oracle.ide.view.View;
import oracle.javatools.jndi.Names;

/**
 * Supply various palette components as dockables.
 */
public class PaletteDockableFactory implements BaseDockableFactory
{
    public static final String VIEW_TYPE = "PALETTEFACTORY";
    
    private static final PaletteDockableFactory _singleton =
        new PaletteDockableFactory();

    /**
     * Keyed by view name. A later lookup with the same name replaces the earlier entry, so only
     * the newest view for each name is hidden.
     */
    Map<String, View> groupViews;
    /**
     * Static fields, so these views are shared by every factory instance and built on first
     * lookup.
     */
    private static SearchDockable searchDockable;
    private static InactiveDockable inactiveDockable;
   
    private void init(){
      groupViews = new HashMap<String, View>();
    }
    
    public static PaletteDockableFactory getInstance()
    {
        return _singleton;
    }

    public void install()
    {
        // Before docking, determine location.
        DockingParam dockingParam = new DockingParam();
        // Uses a JNDI lookup; the cast requires the bound object to be a MultiManager.
        MultiManager mgr =
            (MultiManager) Names.lookup(Names.newInitialContext(), "ide/inspector-manager");
        ViewId viewId = mgr.getDefaultViewId();
        DockStation ds = DockStation.getDockStation();
        Dockable inspectorDockable = ds.findDockable(viewId);
        // Docks relative to the inspector's default view when it is docked; otherwise falls back
        // to a plain position.
        if (inspectorDockable != null)
            dockingParam.setPosition(inspectorDockable,
                                     2,
                                     1);
        else
            dockingParam.setPosition(1);
        DockStation.getDockStation().dock(PaletteWindowImpl.getInstance(),
                                          dockingParam);
    }

    public View lookupView(ViewId viewId)
    {
        String viewName = viewId.getName();
        // Testing for null first keeps the startsWith calls below from failing. The palette window
        // is not recorded in groupViews, so hideDockables leaves it alone.
        if ((viewName == null) || ("PALETTE".equals(viewName)))
        {
           return PaletteWindowImpl.getInstance();
        }
        else if ("PALETTE2_SEARCH".equals(viewName))
        {
            if (searchDockable == null)
                searchDockable = new SearchDockable();
           
            return addForHideDockables( viewName , searchDockable);
        }
        else if ( viewName.startsWith(PaletteArb.getString(PaletteArb.MY_COMPONENTS))){
          return addForHideDockables( viewName , new MyComponentsDockable(viewName));
        }
        else if (viewName.startsWith(PaletteArb.getString(PaletteArb.INACTIVE))){
          if(inactiveDockable == null){
              inactiveDockable = new InactiveDockable(viewName);
          }
          return addForHideDockables( viewName , inactiveDockable);
        }
        else 
        {
            return addForHideDockables( viewName , new GroupDockable(viewName));
        }
       
    }
    
    
    private  View addForHideDockables(String viewName, View view ){
      groupViews.put(viewName , view);
      return view;
    }


    public Dockable getDockable(ViewId viewId)
    {
      return (Dockable) lookupView(viewId);
    }
    
    /**
     * Each view is hidden separately, and an exception from one is swallowed, so the remaining
     * views are still hidden.
     */
    public void hideDockables(){
      PaletteWindowImpl w = (PaletteWindowImpl) PaletteWindowImpl.getInstance();
      for( View view: groupViews.values()){
        try{
          w.hide(view);        
        }
        catch (Exception e){
          // ignored
        }
      } 
    }
    
    /**
     * Calls init so that groupViews exists before any lookup.
     */
    public PaletteDockableFactory(){
      init();
    }

}
