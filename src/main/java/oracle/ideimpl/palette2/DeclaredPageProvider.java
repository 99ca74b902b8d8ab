package oracle.ideimpl.palette2;

import oracle.ide.Context;
import oracle.ide.palette2.PalettePageProvider;
import oracle.ide.palette2.PalettePages;

/**
 * Gives the pages declared under palette-hook in the extension manifests.
 */
public class DeclaredPageProvider implements PalettePageProvider
{
    public PalettePages createPalettePages(Context context)
    {
        return new DeclaredPages(context);
    }
}
