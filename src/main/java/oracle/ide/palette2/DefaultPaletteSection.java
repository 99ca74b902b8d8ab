/*
 * Holds one palette section's items in an ordered list, together with a name and a keyed data map
 * that stores the section id under SECTION_SECTIONID. Items are added once each, with duplicates
 * found by equals, and are looked up by item id with a linear scan. getItems sorts the shared list
 * in place by weight and then by name, so it also changes the order later seen through
 * getPaletteItems and toString. Two sections are equal when both name and section id match, with
 * null matching null, and hashCode is built from the same two values.
 */
package oracle.ide.palette2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * @hide
 * <p>
 * DefaultPaletteSection class.
 * </p>
 */
public class DefaultPaletteSection extends PaletteSection {
    /**
     * Both collections are created here, so every constructor must call init before any other
     * member touches them.
     */
    private void init() {
        _sChildData = new HashMap();
        _sPaletteItems = new ArrayList<PaletteItem>();
    }

    public DefaultPaletteSection() {
        init();
    }

    public DefaultPaletteSection(String name, String sectionId) {
        init();

        // A null or empty name or id is not stored, which leaves the name null and adds no id
        // entry; such a section equals any other section built the same way.
        if (name != null && name.length() > 0) {
            setName(name);
        }

        if (sectionId != null && sectionId.length() > 0) {
            setData(SECTION_SECTIONID, sectionId);
        }
    }

    public Object getData(Object key) {
        return _sChildData.get(key);
    }

    protected void setData(Object key, Object data) {
        _sChildData.put(key, data);
    }

    /**
     * Returns the first item whose non-null item id equals itemId, or null when none matches,
     * including when itemId is null.
     */
    public PaletteItem getItem(String itemId) {
        PaletteItem paletteItem = null;

        for (PaletteItem iterItem : _sPaletteItems) {
            String defId = iterItem.getItemId();

            if (defId != null && defId.equals(itemId)) {
                paletteItem = iterItem;
                break;
            }
        }

        return paletteItem;
    }

    /**
     * Returns without adding when an equal item is already present, so the list keeps at most one
     * of each; the check is a linear scan.
     */
    public void addItem(PaletteItem item) {
        for (PaletteItem iterItem : _sPaletteItems) {
            if (iterItem.equals(item)) {
                return;
            }
        }

        _sPaletteItems.add(item);
    }

    public void removeItem(PaletteItem item) {
        if (item == null || item instanceof PaletteItem == false)
            return;

        // Breaking right after the remove keeps the for-each loop from advancing over the changed
        // list, which would throw ConcurrentModificationException; only the first equal item is
        // removed.
        for (PaletteItem iterItem : _sPaletteItems) {
            if (iterItem.equals(item)) {
                _sPaletteItems.remove(iterItem);
                break;
            }
        }
    }

    protected void removeAllItems() {
        _sPaletteItems.clear();
    }

    /**
     * Sorts the backing list itself, ascending by numeric weight and then by case-insensitive
     * name, and returns a read-only view of it. For weights "2", none and "1.5", the order is none
     * (counted as 0), then "1.5", then "2".
     */
    public Collection<PaletteItem> getItems() {
        // Sort the palette items by weight, then by name, before returning them
        Comparator comparator = new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                float value1 = 0;
                float value2 = 0;

                PaletteItem p1 = (PaletteItem)o1;
                PaletteItem p2 = (PaletteItem)o2;

                // The weight data must be a String, or the cast throws. A missing or empty value
                // leaves the weight at 0, while text that is not a float makes parseFloat throw
                // NumberFormatException.
                String s1 = (String)p1.getData("weight");

                if (s1 != null && s1.length() > 0) {
                    value1 = Float.parseFloat(s1.trim());
                }

                String s2 = (String)p2.getData("weight");

                if (s2 != null && s2.length() > 0) {
                    value2 = Float.parseFloat(s2.trim());
                }

                int result = Float.compare(value1, value2);

                // Equal weights fall back to the name, so "button" sorts before "Label" whatever
                // their case.
                if (result == 0) {
                    result =
                            String.CASE_INSENSITIVE_ORDER.compare(p1.getName(),
                                                                  p2.getName());
                }

                return result;
            }
        };

        Collections.sort(_sPaletteItems, comparator);

        return Collections.unmodifiableList(_sPaletteItems);
    }

    /**
     * Returns the palette items of this section, unsorted.
     *
     * @return unmodifiable list of the palette items
     */
    public List<PaletteItem> getPaletteItems() {
        // The view follows the backing list, so it shows the sorted order once getItems has run.
        return Collections.unmodifiableList(_sPaletteItems);
    }

    public String getName() {
        return _sName;
    }

    protected void setName(String name) {
        _sName = name;
    }

    public boolean equals(Object obj) {
        if (obj == null || obj instanceof DefaultPaletteSection == false)
            return false;

        return equalsImpl((DefaultPaletteSection)obj);
    }

    /**
     * Equal sections, by name and section id, give the same hash code.
     */
    public int hashCode() {
        return Objects.hash(_sName, getData(SECTION_SECTIONID));
    }

    private boolean equalsImpl(DefaultPaletteSection section) {
        String thisSectionId = (String)getData(SECTION_SECTIONID);
        String pageSectionId = (String)section.getData(SECTION_SECTIONID);

        // Name and id are each compared null-safely, and both must match.
        if ((_sName == null ? section.getName() == null : _sName.equals(section.getName()))
                && (thisSectionId == null ? pageSectionId == null : thisSectionId.equals(pageSectionId)))
            return true;

        return false;
    }

    public String toString() {
        String temp = String.format("DefaultSection[ name=%s, sectionId=%s] \n",
                                    String.valueOf(getName()),
                                    String.valueOf(getData(SECTION_SECTIONID)));
        // Calls getItems, which re-sorts the list. Each item is cast to DefaultPaletteItem, so any
        // other PaletteItem subclass makes this throw ClassCastException.
        Collection<PaletteItem> items = getItems();
        for (PaletteItem item : items) {
            DefaultPaletteItem defItem = (DefaultPaletteItem)item;
            temp += defItem.toString();
        }

        return temp;
    }

    /**
     * Key under which the section id is stored in the data map.
     */
    public static final String SECTION_SECTIONID =
        "sectiomId";

    private String _sName;

    private HashMap _sChildData;

    private List<PaletteItem> _sPaletteItems;


}
