package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.ide.palette2.PaletteItem;

/**
 * A section of the MyComponents palette holding code snippet items.
 */
public class MyComponentsCodeSnippetSection extends PaletteAugmentedSection {
    /**
     * Key for the section id in the section data; equalsImpl and toString read it.
     */
    public static final String SECTION_SECTIONID = "sectiomId";
    private HashMap sectionData;
    private List<PaletteItem> paletteItems;
    private String name;

    private void init() {
        sectionData = new HashMap();
        paletteItems = new ArrayList<PaletteItem>();
    }

    /**
     * Create a palette section
     */
    public MyComponentsCodeSnippetSection() {
        init();
    }

    /**
     * Create a palette section with the given name and section id
     */
    public MyComponentsCodeSnippetSection(String name, String sectionId) {
        // A null or empty name or id is left unset, as null.
        init();

        // If a name was specified, published via the "getName()" method
        if ((name != null) && (name.length() > 0)) {
            setName(name);
        }
        // If a section ID has been specifed, create the SECTIONID data item
        if ((sectionId != null) && (sectionId.length() > 0)) {
            this.setData(SECTION_SECTIONID, sectionId);
        }
    }

    /**
     * Indicate whether this section uses augmented items.
     *
     * @return false, this section holds plain palette items
     * @see PaletteAugmentedSection
     */
    public boolean usesAugmentedItem() {
        return (false);
    }

    /**
     * Retrieves data provided by the client.
     * The palette UI does not understand this data; it is returned only to the client code.
     *
     * @return data object provided by client
     */
    public Object getData(Object key) {
        return sectionData.get(key);
    }

    /**
     * Sets the data associated with the specified <code>key</code>.
     * This data exchange is done between the client and the client's <code>PaletteSection</code>,
     * and the palette framework does not know what it is. This data object bag exists for the
     * needs of the client, and this method does not interact with the data used by the palette
     * UI.
     */
    protected void setData(Object key, Object data) {
        sectionData.put(key, data);
    }

    /**
     * Retrieves the item with the specified itemId.
     *
     * @return item or null if not found
     */
    public PaletteItem getItem(String itemId) {
        // The first match wins. A null itemId never matches, because equals(null) is false.
        PaletteItem paletteItem = null;

        for (PaletteItem iterItem : paletteItems) {
            String defId = iterItem.getItemId();
            if ((defId != null) && defId.equals(itemId)) {
                paletteItem = iterItem;
                break;
            }
        }

        return paletteItem;
    }

    /**
     * Appends the <code>PaletteItem</code> to the internal list of items in this section,
     * unless an equal item is already a member of this section.
     */
    public void addItem(PaletteItem item) {
        // Check if the item already exists
        for (Iterator iterator = paletteItems.iterator(); iterator.hasNext(); ) {
            // Duplicates are judged by PaletteItem.equals and dropped silently. Two items with the
            // same name but unequal objects are both kept.
            PaletteItem iterItem = (PaletteItem)iterator.next();
            if (iterItem.equals(item)) {
                return;
            }
        }

        // Add the item to the list of items
        paletteItems.add(item);
    }

    /**
     * Not supported by this section; does nothing.
     */
    public void addItem(PaletteItem item, String pageName, String groupName) {

    }

    /**
     * Not supported by this section; does nothing.
     */
    @Override
    public void insertItem(PaletteItem item, String pageName, String groupName, String beforeItemId) {

    }

    /**
     * Insert the <code>PaletteItem</code> into the internal list of items in this section,
     * immediately before the item with the specified <code>beforeItemId</code>.
     * If the beforeItemId is not this section, then this method will append the item.
     */
    public void insertItem(PaletteItem item, String beforeItemId) {
        // The break right after the insert is required: continuing the for-each after changing the
        // list would throw ConcurrentModificationException. Every item here must have a non-null
        // id. Only the append path goes through addItem's duplicate check.
        boolean inserted = false;
        int idx = 0;
        // Add the item at the correct location
        for (PaletteItem iterItem : paletteItems) {
            if (iterItem.getItemId().equals(beforeItemId)) {
                paletteItems.add(idx, item);
                inserted = true;
                break;
            }
            idx++;
        }
        if (!inserted) {
            this.addItem(item);
        }
    }

    public boolean removeItem(PaletteItem item) {
        // Find the referenced item in the section
        if ((item != null) && (item instanceof PaletteItem)) {
            for (Iterator iterator = paletteItems.iterator(); iterator.hasNext(); ) {
                PaletteItem iterItem = (PaletteItem)iterator.next();
                if (iterItem.equals(item)) {
                    // Returning right after the remove keeps the iterator from running on a
                    // changed list. Only the first equal item is removed; null or absent items
                    // give false.
                    return paletteItems.remove(iterItem);
                }
            }
        }

        return false;
    }

    /**
     * Remove everything.
     */
    protected void removeAllItems() {
        paletteItems.clear();
    }

    public Collection<PaletteItem> getItems() {
        // Create an unmodifiable version of the list of items
        return Collections.unmodifiableList(paletteItems);
    }

    /**
     * Returning null makes callers such as MyComponentsDockable.isGroupEmpty fall back to
     * getItems.
     */
    public Collection<PaletteAugmentedItem> getAugmentedItems(boolean reverseOrder) {
        return null;
    }

    public String getName() {
        return name;
    }

    protected void setName(String name) {
        this.name = name;
    }

    public boolean equals(Object obj) {
        if ((obj == null) || !(obj instanceof MyComponentsCodeSnippetSection)) {
            return false;
        }

        return equalsImpl((MyComponentsCodeSnippetSection)obj);
    }

    /**
     * Ids and names are compared through areEqual: ignoring case, a null matching only a null.
     */
    private boolean equalsImpl(MyComponentsCodeSnippetSection section) {
        // The section name (set via the call to setName()) and the section ID must be the same for a section to be equal.
        String thisSectionId = (String)this.getData(SECTION_SECTIONID);
        String pageSectionId = (String)section.getData(SECTION_SECTIONID);

        if (areEqual(name, section.getName()) && areEqual(thisSectionId, pageSectionId)) {
            return true;
        }

        return false;
    }

    /**
     * Every item must be a MyComponentsCodeSnippetItem, or the cast throws ClassCastException.
     */
    public String toString() {
        String temp =
            String.format("DefaultSection[ name=%s, sectionId=%s] \n", String.valueOf(getName()), String.valueOf(getData(SECTION_SECTIONID)));

        Collection<PaletteItem> items = this.getItems();
        for (PaletteItem item : items) {
            MyComponentsCodeSnippetItem snippetItem = (MyComponentsCodeSnippetItem)item;
            temp += snippetItem.toString();
        }
        return temp;
    }
}
