package oracle.ide.palette2;

import java.awt.datatransfer.Transferable;

import oracle.ide.Context;

/**
 * @hide
 * <p>The transferable of an item's editor class, given a context holding
 * the item under "paletteItem" before a drag starts.
 */
public interface PaletteTransferable extends Transferable {

    public void setContext(Context context);
}
