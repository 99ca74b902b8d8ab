package oracle.ide.palette2;

import javax.ide.util.MetaClass;

import oracle.ide.Addin;
import oracle.javatools.jndi.Names;

public abstract class PaletteManager implements Addin {

    public abstract Palette getPalette();

    /** 
     * Returns the singleton palette manager for the JDeveloper 
     * application.
     * @return the palette manager
     */
    public static PaletteManager getPaletteManager() {
        // Each call looks the manager up under PALETTE_MANAGER_NAME in a new initial naming
        // context. Whatever is bound there must be a PaletteManager, or the cast throws.
        return (PaletteManager)Names.lookup(Names.newInitialContext(), PALETTE_MANAGER_NAME);
    }

    //////////////////////////////////////
    // New window based on PaletteWindow
    //////////////////////////////////////
    public abstract PaletteWindow getPaletteWindow();
    public abstract void addPaletteConsumerClass(MetaClass consumerCls);
    public abstract void removePaletteConsumerClass(MetaClass consumerCls);
    
    protected static final String PALETTE_MANAGER_NAME = "ide/componentpalette-manager";
}
