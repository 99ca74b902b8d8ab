/*
 * Abstract palette section whose subclasses supply naming, keyed data, item lookup by id,
 * optionally reversed augmented items, and adding, inserting or removing items, optionally under a
 * page and group name. The only concrete member is a helper that compares two strings ignoring
 * case.
 */
package oracle.ideimpl.palette2;

import java.util.Collection;

import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteSection;

/**
 * An abstraction to represent an augmented section.
 */
public abstract class PaletteAugmentedSection extends PaletteSection
{ 
    protected abstract void setName(String name);

    protected abstract void setData(Object key, Object value);

    public abstract PaletteItem getItem(String id);

    public abstract boolean usesAugmentedItem();

    public abstract Collection<PaletteAugmentedItem> getAugmentedItems(boolean reverseOrder);

    public abstract void addItem(PaletteItem item);

    public abstract void addItem(PaletteItem item, String pageName, String groupName);

    public abstract void insertItem(PaletteItem item, String beforeItemId);

    public abstract void insertItem(PaletteItem item, String pageName, String groupName, String beforeItemId);

    public abstract boolean removeItem(PaletteItem item);

    protected abstract void removeAllItems();

    /**
     * Returns true when both strings are null, or both are non-null and equal ignoring case. For
     * example, ("Tags", "tags") gives true, while (null, "") gives false because only one side is
     * null.
     */
    protected boolean areEqual(String str1, String str2)
    {
      boolean ret = false;

      if (str1 == null)
      {
        if (str2 == null)
          ret = true;
      }
      else if (str2 != null && str1.equalsIgnoreCase(str2))
        ret = true;

      return ret;
    }
}
