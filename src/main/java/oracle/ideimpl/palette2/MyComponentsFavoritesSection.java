package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oracle.ide.palette2.DefaultPaletteItem;
import oracle.ide.palette2.PaletteItem;

/**
 * A permanent conceptual section for the favorites page.
 *
 */
public class MyComponentsFavoritesSection extends PaletteAugmentedSection {

  /**
   * Key under which the section id is kept in sectionData. equals compares this entry ignoring
   * case.
   */
  public static final String SECTION_SECTIONID = "sectiomId";

  private HashMap sectionData;
  private List<PaletteAugmentedItem> paletteItems;
  private String name;

  /**
   * Shared by both constructors, so the map and list are never null even when the name and id are
   * left unset.
   */
  private void initFields() {
    sectionData = new HashMap();
    paletteItems = new ArrayList<PaletteAugmentedItem>();
  }

  public MyComponentsFavoritesSection() {
    initFields();
  }

  public MyComponentsFavoritesSection(String name,
                                      String sectionId) {
    initFields();

    // A null or empty name or id is not stored, so getName and the id entry stay null.
    if (name != null && name.length() > 0) {
      setName(name);
    }

    if (sectionId != null && sectionId.length() > 0) {
      setData(SECTION_SECTIONID, sectionId);
    }
  }

  /**
   * Return a boolean indicating whether this PaletteAugmentedSection
   * provides augmented items.
   *
   * @return true if the section provides augmented items; false otherwise.
   */
  @Override
  public boolean usesAugmentedItem() {
    // Always true: items are held only as PaletteAugmentedItem wrappers that record the page and
    // group each item came from.
    return true;
  }

  @Override
  public Object getData(Object key) {
    return sectionData.get(key);
  }

  @Override
  protected void setData(Object key, Object data) {
    sectionData.put(key, data);
  }

  /**
   * Returns the first item that matches the provided itemId.
   * @param itemId - String value for an item ID
   * @return PaletteItem if an item is found, null otherwise
   */
  @Override
  public PaletteItem getItem(String itemId) {
    PaletteItem paletteItem = null;

    // Scans in list order, so with repeated ids the earliest item wins. Items with a null id never
    // match, and a null itemId matches nothing.
    for (PaletteAugmentedItem iterItem: paletteItems) {
      PaletteItem pItem = iterItem.getPaletteItem();
      String defId = pItem.getItemId();
      if (defId != null && defId.equals(itemId)) {
        paletteItem = pItem;
        break;
      }
    }

    return paletteItem;
  }

  /**
   * Does nothing since this class only deals with Augmented items.
   * @param item
   */
  @Override
  public void addItem(PaletteItem item) {

  }

  /**
   * Does nothing.
   * @param item
   * @param beforeItemId
   */
  @Override
  public void insertItem(PaletteItem item, String beforeItemId) {

  }

  /**
   * Adds an item and sets the group and page name for further reference.
   * @param item
   * @param pageName
   * @param groupName
   */
  @Override
  public void addItem(PaletteItem item,
                      String pageName,
                      String groupName) {
    // Duplicates are found with PaletteItem.equals. Adding an item already present keeps the first
    // wrapper with its original page and group.
    for (PaletteAugmentedItem iterItem: paletteItems) {
      PaletteItem pItem = iterItem.getPaletteItem();
      if (pItem.equals(item)) {
        return; // item already exists in section
      }
    }

    // owner, page, group
    PaletteAugmentedItem augItem =
      new PaletteAugmentedItem(item,
                               pageName,
                               groupName);

    // add the new item
    paletteItems.add(augItem);
  }

  /**
   * Inserts an item before the beforeItemId and sets the group and page name for further reference.
   * @param item
   * @param pageName
   * @param groupName
   * @param beforeItemId
   */
  @Override
  public void insertItem(PaletteItem item,
                         String pageName,
                         String groupName,
                         String beforeItemId) {

    // owner, page, group
    PaletteAugmentedItem augItem =
      new PaletteAugmentedItem(item,
                               pageName,
                               groupName);

    // idx tracks iterItem's position. Breaking right after the add keeps the for-each iterator
    // from being advanced over the changed list.
    int idx = 0;
    boolean inserted = false;
    for (PaletteAugmentedItem iterItem: paletteItems) {
      PaletteItem pItem = iterItem.getPaletteItem();
      if (pItem.getItemId() != null && pItem.getItemId().equals(beforeItemId)) {
        paletteItems.add(idx, augItem);
        inserted = true;
        break;
      }

      idx++;
    }

    // When beforeItemId matches nothing, the item is appended. Only this path skips an item
    // already present.
    if (!inserted) {
      addItem(item, pageName, groupName);
    }
  }

  /**
   * Removes the provided item
   * @param item
   * @return true if the item was found and removed, false otherwise
   */
  @Override
  public boolean removeItem(PaletteItem item) {
    if (item != null && item instanceof PaletteItem) {
      for (PaletteAugmentedItem iterItem : paletteItems) {
        PaletteItem pItem = iterItem.getPaletteItem();
        if (pItem.equals(item)) {
          // Returning at once avoids advancing the iterator after the list changed. Only the first
          // equal item is removed.
          return paletteItems.remove(iterItem);
        }
      }
    }

    return false;
  }

  /**
   * Remove all items from the section items list
   */
  @Override
  protected void removeAllItems() {
    paletteItems.clear();
  }

  @Override
  public Collection<PaletteItem> getItems() {
    return null;
  }

  @Override
  public Collection<PaletteAugmentedItem> getAugmentedItems(boolean reverseOrder) {
    // A read-only view of the live list, always in insertion order. reverseOrder has no effect
    // here.
    return Collections.unmodifiableList(paletteItems);
  }

  /**
   * Returns the section name
   * @return a String value for the section name
   */
  @Override
  public String getName() {
    return name;
  }


  /**
   * Sets the section name
   * @param name
   */
  @Override
  protected void setName(String name) {
    this.name = name;
  }


  /**
   * Check for section equality
   * @param obj an object of MyComponentsFavoritesSection type
   * @return boolean true if an equal object, false, otherwise
   */
  @Override
  public boolean equals(Object obj) {
    if (obj != null &&
        obj instanceof MyComponentsFavoritesSection) {
      return equalsImpl((MyComponentsFavoritesSection) obj);
    }

    return false;
  }

  /**
   * Sections are equal when their names are equal and their ids are equal ignoring case, a null id
   * matching only a null id. The items are not compared.
   */
  private boolean equalsImpl(MyComponentsFavoritesSection section) {
    // compare section names and ids
    String thisSectionId = (String)getData(MyComponentsFavoritesSection.SECTION_SECTIONID);
    String pageSectionId = (String)section.getData(MyComponentsFavoritesSection.SECTION_SECTIONID);

    if (areEqual(name, section.getName()) &&
        areEqual(thisSectionId, pageSectionId)) {
      return true;
    }

    return false;
  }


  /**
   * Convenience method to print out the section
   * @return a String describing the section and its items
   */
  @Override
  public String toString() {
    String temp = String.format("DefaultSection[ name=%s, sectionId=%s] \n",
                                String.valueOf(getName()),
                                String.valueOf(getData(MyComponentsFavoritesSection.SECTION_SECTIONID)));

    Collection<PaletteItem> items = getItems();
    if (items != null) {
      for (PaletteItem item : items) {
        DefaultPaletteItem defItem = (DefaultPaletteItem)item;
        temp += defItem.toString();
      }
    }

    return temp;
  }
}
