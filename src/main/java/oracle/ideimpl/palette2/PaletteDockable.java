package oracle.ideimpl.palette2;

import oracle.ide.palette2.PaletteGroup;

// common view operations of the palette dockables
public interface PaletteDockable
{
    public void setData(PaletteGroup group);

    /**
     * toggleViewState switches the value that getViewState reports.
     */
    public String getViewState();
    public void toggleViewState();
}
