package oracle.ideimpl.palette2;

import oracle.ide.Context;
import oracle.ide.palette2.PalettePageProvider;
import oracle.ide.palette2.PalettePages;

/**
 * Gives the My Components page, initialized for the context.
 */
public class MyComponentsPageProvider implements PalettePageProvider
{
    public PalettePages createPalettePages(Context context)
    {
        MyComponentsPages pages = MyComponentsPages.getInstance();
        pages.initialize(context);
        return pages;
    }
}
