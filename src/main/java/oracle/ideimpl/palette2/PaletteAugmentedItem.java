package oracle.ideimpl.palette2;

import oracle.ide.palette2.PaletteItem;

/**
 * A palette item together with the names of the page and group it came from.
 */
public class PaletteAugmentedItem
{
    private final PaletteItem paletteItem;
    private final String pageName;
    private final String groupName;

    public PaletteAugmentedItem(PaletteItem item, String pageName, String groupName)
    {
        this.paletteItem = item;
        this.pageName = pageName;
        this.groupName = groupName;
    }

    public PaletteItem getPaletteItem()
    {
        return paletteItem;
    }

    public String getPageName()
    {
        return pageName;
    }

    public String getGroupName()
    {
        return groupName;
    }
}
