/*
 * Builds the component palette's presence in the IDE. initialize binds this manager under a JNDI
 * name, creates the View menu action, the keyboard accelerators and the two search actions, and
 * registers the dockable factory under "PALETTEFACTORY". When the view command fires, handleEvent
 * looks up the dockable by a ViewId built from that same factory id and activates it, so the two
 * strings must stay in step. Consumer classes are kept as MetaClass entries, and new consumer
 * instances are built from them on each getPaletteConsumers call.
 */
package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ide.util.MetaClass;
import javax.swing.JMenuItem;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.cmd.ExitCommand;
import oracle.ide.cmd.ShutdownHook;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controller.MenuManager;
import oracle.ide.controller.Menubar;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.javaxide.Util;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.ide.layout.ViewId;
import oracle.ide.palette2.Palette;
import oracle.ide.palette2.PaletteConsumer;
import oracle.ide.palette2.PaletteManager;
import oracle.ide.palette2.PaletteWindow;
import oracle.ide.resource.IdeArb;
import oracle.javatools.jndi.Names;

/**
 * PaletteManager implementation class.
 */
public class PaletteManagerImpl
  extends PaletteManager
  implements Controller, Addin, ShutdownHook
{    
  /**
   * Command ids are created once, when the class loads. VIEW_PALETTE2_ID drives the View menu item
   * and is the only id that handleEvent acts on.
   */
  public static final int VIEW_PALETTE2_ID =
      Ide.createCmdID("Palette2.viewPalette");
  public static final int SEARCH_GO_ID =
    Ide.createCmdID("Palette2.topSearchGoButton");
  public static final int SEARCH_STOP_ID =
    Ide.createCmdID("Palette2.topSearchStopButton");

  /**
   * palette is set in the constructor from the shared Palette instance; paletteWindow stays null
   * until getPaletteWindow first runs.
   */
  Palette        palette;
  PaletteWindow  paletteWindow;

  /**
   * Stays null until the first addPaletteConsumerClass call; getPaletteConsumers returns null, not
   * an empty list, while it is null.
   */
  private ArrayList<MetaClass>      metaConsumers;

  private void initFields()
  {
    palette = Palette.getInstance();
  }

  public PaletteManagerImpl()
  {
    initFields();
  }

  /**
   * Returns the underlying Palette instance.
   */
  public Palette getPalette()
  {
    return palette;
  }

  /**
   * Returns the PaletteWindow instance.
   * @return The PaletteWindow instance.
   */
  public PaletteWindow getPaletteWindow()
  {
    if (paletteWindow == null)
    {
      paletteWindow = PaletteWindowImpl.getInstance();
    }
    return paletteWindow;
  }

  /**
   * Command handler implementation. 
   */
  public boolean handleEvent(IdeAction   action,
                             Context     context)
  {
    int cmdID = action.getCommandId();
    // Any other command id falls through and is still reported as handled by returning true.
    if (cmdID == VIEW_PALETTE2_ID)
    {
      DockStation dockStation = DockStation.getDockStation();
      // "PALETTEFACTORY" must match the factory id registered in initialize, or findDockable will
      // not locate the palette view.
      ViewId viewId = new ViewId("PALETTEFACTORY", "PALETTE");
      Dockable dockable = dockStation.findDockable(viewId);
      dockStation.activateDockable(dockable);
    }

    return true;
  }

  /**
   * Command handler implementation.
   */
  public boolean update(IdeAction   action,
                        Context     context)
  {
    // Returns true for every action regardless of context.
    return true;
  }
  
  /**
   * Initialize the component palette.
   */
  public void initialize()
  {
    // Binding under "ide/componentpalette-manager" lets other code fetch this manager through a
    // JNDI lookup instead of holding a reference.
    Names.bind(Names.newInitialContext(),
               "ide/componentpalette-manager",
               this);
    createActions();
    DockStation dockStation = DockStation.getDockStation();
    dockStation.registerDockableFactory("PALETTEFACTORY", 
                                        PaletteDockableFactory.getInstance());
  }

  private void createActions()
  {
    IdeAction ideAction = IdeAction.get(VIEW_PALETTE2_ID, null, 
                                        PaletteArb.getString(PaletteArb.COMPONENT_PALETTE), 
                                        IdeMainWindow.ACTION_CATEGORY_VIEW,  
                                        PaletteArb.getInteger(PaletteArb.PALETTE_MNEMONIC),
                                        PaletteArb.getInstance(), 
                                        PaletteArb.PALETTE_ICON, null, true);
    // Adding this as controller routes the action's events to handleEvent and update.
    ideAction.addController(this);
    
    Menubar menubar = Ide.getMenubar();
    JMenuItem menuItem = menubar.createMenuItem(ideAction, 
                                                MenuConstants.WEIGHT_VIEW_COMPONENT_PALETTE);
    
    menubar.add(menuItem, MenuManager.getJMenu("View"), 
                MenuConstants.SECTION_VIEW_PALETTE);
    
    KeyStrokeContextRegistry kscr = Ide.getKeyStrokeContextRegistry();
    // The accelerator file is loaded through this class's own class loader, so the resource path
    // resolves against the jar that holds this class.
    kscr.addAcceleratorDefinitionFile(getClass().getClassLoader(), 
                                      "oracle/ideimpl/palette2/accelerators.xml");
    
    // Search-related actions
    IdeAction.get(SEARCH_GO_ID, null, "Go", null, null, IdeArb.getInstance(), 279, null, true);
    // The returned actions are not kept; code that needs the Go and Stop Search actions must fetch
    // them again by SEARCH_GO_ID and SEARCH_STOP_ID.
    IdeAction.get(SEARCH_STOP_ID, null, "Stop Search", null, null, IdeArb.getInstance(), 360, null, true);
    
    // Registered as a shutdown hook, but canShutdown always returns true, so this manager never
    // blocks IDE exit.
    ExitCommand.addShutdownHook(this);
  }
  
  /**
   * ShutdownHook implementation.
   * Can the IDE shutdown. 
   */
  public boolean canShutdown()
  {
    return true;
  }

  /**
   * ShutdownHook implementation.
   * Shutdown the hook for this palette. 
   */
  public void shutdown()
  {
    //null method
  }
      
  /**
   * Adds to the list of PaletteConsumers the ones specified 
   *    by MetaClass cls.
   */
  public void addPaletteConsumerClass(MetaClass cls)
  {
    // Created lazily. Duplicates are not checked, so adding the same class twice yields two
    // consumer instances on each getPaletteConsumers call.
    if (metaConsumers == null)
    {
      metaConsumers = new ArrayList<MetaClass>();
    }

    metaConsumers.add(cls);
  }

  /**
   * Remove from the list of PaletteConsumers the ones specified 
   *    by MetaClass cls.
   */
  public void removePaletteConsumerClass(MetaClass cls)
  {
    if (metaConsumers != null)
    {
      // ArrayList.remove drops only the first equal entry, so one call undoes one add.
      metaConsumers.remove(cls);
    }
  }

  /**
   * Get list of PaletteConsumer objects for this Palette.
   */
  protected List<PaletteConsumer> getPaletteConsumers()
  {
    // Null means no class was ever added. If every class was later removed, the result is an empty
    // list instead.
    if ( metaConsumers != null)
    {
      List<PaletteConsumer> consumers = new ArrayList<PaletteConsumer>();
      for (MetaClass metaConsumer : metaConsumers)
      {
        PaletteConsumer consumer;
        try
        {
          // A fresh consumer is built on every call. A class whose creation throws or yields null
          // is skipped silently, so the result can be shorter than metaConsumers.
          consumer = Util.createInstance(metaConsumer,
                                                          PaletteConsumer.class);
        }
        catch (Exception e)
        {
          consumer = null;
        }

        if (consumer != null)
        {
          consumers.add(consumer);
        }
      }
      // Callers get a read-only view and cannot add consumers through it.
      return Collections.unmodifiableList(consumers);
    }
    return null;
  }
}
