package oracle.ideimpl.palette2;

import oracle.ide.model.Element;
import oracle.ide.palette2.PaletteItem;

/**
 * The selected palette item as the element of the palette window's context selection.
 */
public class PaletteSelectionElement implements Element
{
    private final PaletteItem paletteItem;

    public PaletteSelectionElement(PaletteItem paletteItem)
    {
        this.paletteItem = paletteItem;
    }

    public PaletteItem getPaletteItem()
    {
        return paletteItem;
    }
}
