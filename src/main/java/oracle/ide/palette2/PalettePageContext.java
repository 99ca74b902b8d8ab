package oracle.ide.palette2;

import oracle.ide.Context;

/**
 * @hide
 * <p>Decides whether a declared page shows for a context, named by the
 * page's page context class.
 */
public interface PalettePageContext {

    public boolean showPage(Context context);

    public boolean isPreferred(Context context);
}
