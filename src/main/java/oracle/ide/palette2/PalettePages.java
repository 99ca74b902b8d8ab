package oracle.ide.palette2;

import java.util.Collection;

/**
 * @hide
 * <p>This abstract base class represents the collection of pages that is
 * in the <code>PaletteWindow</code> control.
 * @see PaletteWindow
 */
public abstract class PalettePages {

    /**
     * Returns the collection of pages in this <code>PalettePages</code>
     * @return the collection of pages in this <code>PalettePages</code>
     */
    public abstract Collection<PalettePage> getPages();


    /**
     * Returns the <code>PaletteItem</code> object based on the
     * specified parameters.
     * @param providerId the <code>PaletteItem</code> object id of
     * the provider that added the palette item
     * @param paletteItemId the item id of the <code>PaletteItem</code>
     * within its palette context
     * @return the <code>PaletteItem</code> object based on the
     * specified parameters
     */
    public abstract PaletteItem getItem(String providerId, String paletteItemId);

    /**
     * Registers a listener to be notified of updates to the palette collection.
     * @param listener Palette listener which gets notified as the collection of pages change.
     */
    public abstract void addPalettePagesListener(PalettePagesListener listener);

    /**
     * Removes the given palette listener.
     * @param listener Palette listener previously registered.
     */
    public abstract void removePalettePagesListener(PalettePagesListener listener);

    /**
     * By default there is no preferred page. Subclasses that name one override this method.
     */
    public PalettePage getPreferredPage() {
        return null;
    }
    
    /**
     * The default rank of 0 goes with the null preferred page. Subclasses that return a page
     * should also give it a rank.
     */
    public float getPreferredPageRank() {
        return 0;
    }

}
