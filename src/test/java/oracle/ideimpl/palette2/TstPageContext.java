package oracle.ideimpl.palette2;

import oracle.ide.Context;
import oracle.ide.palette2.PalettePageContext;

/** The page context class named by a page of pages-rules.xml: the page shows for .tst files. */
public class TstPageContext implements PalettePageContext
{
    public boolean showPage(Context context)
    {
        return context.getNode().getURL().getPath().endsWith(".tst");
    }

    public boolean isPreferred(Context context)
    {
        return false;
    }
}
