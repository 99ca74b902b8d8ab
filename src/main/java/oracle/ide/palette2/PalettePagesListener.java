package oracle.ide.palette2;

import java.util.Set;

/**
 * @hide
 * <p>Notified when the pages of a <code>PalettePages</code> change.
 * @see PalettePages#addPalettePagesListener
 */
public interface PalettePagesListener {

    public void palettePagesChanged(Set<PalettePage> addedPages,
                                    Set<PalettePage> removedPages,
                                    Set<PalettePage> updatedPages);
}
