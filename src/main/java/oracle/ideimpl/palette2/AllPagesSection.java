/*
 * Keeps the items of the all-pages listing as PaletteAugmentedItem wrappers, each pairing an item
 * with the page and group it came from. The section also holds a name and a keyed data map that
 * stores the section id. Items are recorded by the three-argument addItem, which skips an item
 * equal to one already wrapped. Readers get the wrappers from getAugmentedItems, which sorts the
 * stored list in place by name, while getItem and removeItem look through the wrappers to the
 * wrapped items.
 */
package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import oracle.ide.palette2.PaletteItem;

public class AllPagesSection extends PaletteAugmentedSection {
    /**
     * Each constructor calls this first, so the map and list exist before use.
     */
    private void init() {
        _sChildData = new HashMap();
        _sPaletteItems = new ArrayList<PaletteAugmentedItem>();
    }

    public AllPagesSection() {
        init();
    }

    public AllPagesSection(String name, String sectionId) {
        init();

        // Null or empty values are not stored. The empty name passed by AllPages therefore leaves
        // the name null.
        if (name != null && name.length() > 0) {
            setName(name);
        }

        if (sectionId != null && sectionId.length() > 0) {
            setData(SECTION_SECTIONID, sectionId);
        }
    }

    public boolean usesAugmentedItem() {
        return true;
    }


    public Object getData(Object key) {
        return _sChildData.get(key);
    }

    protected void setData(Object key, Object data) {
        _sChildData.put(key, data);
    }

    /**
     * Returns the wrapped item, not its wrapper, for the first non-null item id equal to itemId,
     * or null when none matches.
     */
    public PaletteItem getItem(String itemId) {
        PaletteItem paletteItem = null;

        for (PaletteAugmentedItem iterItem : _sPaletteItems) {
            PaletteItem pItem = iterItem.getPaletteItem();
            String defId = pItem.getItemId();

            if (defId != null && defId.equals(itemId)) {
                paletteItem = pItem;
                break;
            }
        }

        return paletteItem;
    }

    public void addItem(PaletteItem item) {
    }

    public void insertItem(PaletteItem item, String beforeItemId) {
    }

    /**
     * Duplicates are found by equals on the wrapped item, so the page and group recorded first for
     * an item are kept and later ones are dropped.
     */
    public void addItem(PaletteItem item, String pageName, String groupName) {
        for (PaletteAugmentedItem iterItem : _sPaletteItems) {
            PaletteItem pItem = iterItem.getPaletteItem();

            if (pItem.equals(item)) {
                return;
            }
        }
        
        PaletteAugmentedItem augItem = new PaletteAugmentedItem(item, pageName, groupName);

        _sPaletteItems.add(augItem);
    }

    public void insertItem(PaletteItem item, String pageName, String groupName,
                           String beforeItemId) {
    }

    /**
     * Returns true only when an equal wrapped item was found and removed. Returning straight from
     * the loop keeps the iterator from running over the changed list.
     */
    public boolean removeItem(PaletteItem item) {
        if (item == null || item instanceof PaletteItem == false)
            return false;

        for (PaletteAugmentedItem iterItem : _sPaletteItems) {
            PaletteItem pItem = iterItem.getPaletteItem();

            if (pItem.equals(item)) {
                return _sPaletteItems.remove(iterItem);
            }
        }

        return false;
    }

    protected void removeAllItems() {
        _sPaletteItems.clear();
    }

    public Collection<PaletteItem> getItems() {
        return null;
    }

    /**
     * Sorts the backing list in place, ascending by case-insensitive name, and returns a read-only
     * view of it. For "label", "Button" and "combo", the result is "Button", "combo", "label".
     */
    public Collection<PaletteAugmentedItem> getAugmentedItems(boolean reverseOrder) {
        // Sort the palette items by name before returning them
        Comparator comparator = new Comparator() {
            public int compare(Object o1, Object o2) {

                PaletteAugmentedItem a1 = (PaletteAugmentedItem)o1;
                PaletteAugmentedItem a2 = (PaletteAugmentedItem)o2;

                PaletteItem p1 = a1.getPaletteItem();
                PaletteItem p2 = a2.getPaletteItem();

                String s1 = p1.getName();
                String s2 = p2.getName();

                return String.CASE_INSENSITIVE_ORDER.compare(s1, s2);
            }
        };

        Collections.sort(_sPaletteItems, comparator);

        return Collections.unmodifiableList(_sPaletteItems);
    }

    public String getName() {
        return _sName;
    }

    protected void setName(String name) {
        _sName = name;
    }

    public boolean equals(Object obj) {
        if (obj == null || obj instanceof AllPagesSection == false)
            return false;

        return equalsImpl((AllPagesSection)obj);
    }

    /**
     * Equal when both name and section id match, with null matching null.
     */
    private boolean equalsImpl(AllPagesSection section) {
        String thisSectionId = (String)getData(SECTION_SECTIONID);
        String pageSectionId = (String)section.getData(SECTION_SECTIONID);

        if ((_sName == null ? section.getName() == null : _sName.equals(section.getName()))
                && (thisSectionId == null ? pageSectionId == null : thisSectionId.equals(pageSectionId)))
            return true;

        return false;
    }

    /**
     * Key for the section id in the data map; it has the same text as DefaultPaletteSection's key.
     */
    public static final String SECTION_SECTIONID =
        "sectiomId";

    private String _sName;

    private HashMap _sChildData;

    private List<PaletteAugmentedItem> _sPaletteItems;


}
