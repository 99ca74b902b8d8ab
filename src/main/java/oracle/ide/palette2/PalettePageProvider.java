package oracle.ide.palette2;

import oracle.ide.Context;

/**
 * @hide
 * <p>Supplies the <code>PalettePages</code> that fit a context. Providers
 * are registered with <code>Palette.addPalettePageProvider</code>.
 * @see Palette
 */
public interface PalettePageProvider {

    /**
     * Returns the pages for the given context, or null when there are none.
     * @param context the context of the active editor
     * @return the pages for the given context
     */
    public PalettePages createPalettePages(Context context);
}
