package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.Icon;

import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PalettePage;

/**
 * One page made of the same-named pages of several providers: the groups of all of them, in
 * order; name, description and icon come from the first page, data from the first page that has it.
 */
public class CompositePalettePage extends PalettePage
{
    private final PalettePage[] pages;

    public CompositePalettePage(PalettePage[] pages)
    {
        this.pages = pages;
    }

    public Collection<PaletteGroup> getGroups()
    {
        List<PaletteGroup> groups = new ArrayList<PaletteGroup>();
        for (PalettePage page : pages)
        {
            groups.addAll(page.getGroups());
        }
        return groups;
    }

    public String getName()
    {
        return pages[0].getName();
    }

    public String getDescription()
    {
        return pages[0].getDescription();
    }

    public Icon getIcon()
    {
        return pages[0].getIcon();
    }

    public Object getData(Object key)
    {
        for (PalettePage page : pages)
        {
            Object value = page.getData(key);
            if (value != null)
            {
                return value;
            }
        }
        return null;
    }
}
