/*
 * Holds search results in memory as PaletteAugmentedItem entries, each pairing a palette item with
 * its page and group names. Only the three-argument addItem stores anything; the other add and
 * insert methods do nothing and getItems returns null, so readers must use getAugmentedItems.
 * getAugmentedItems sorts the stored list in place by item name, ignoring case, and returns a
 * read-only view of it. Two sections are equal when their names and stored section ids match.
 */
package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import oracle.ide.palette2.PaletteItem;

/**
 * Convenience class to use as a SectionData object. Allows storing
 * arbitrary name-value pair data in the section object without having to create 
 * dedicated properties.
 */
public class SearchSection
  extends PaletteAugmentedSection
{
  public final static String            SECTION_SECTIONID = "sectiomId";

  /**
   * Raw map of extra values; the constructor stores the section id here under SECTION_SECTIONID.
   */
  private HashMap               sectionData;
  
  private List<PaletteAugmentedItem>    paletteItems;
  
  private String                name;
  
  private void initFields()
  {
    sectionData = new HashMap();
    paletteItems = new ArrayList<PaletteAugmentedItem>();
  }
  
  public SearchSection()
  {
    initFields();
  }
  public SearchSection(String defName, String defSectionId)
  {
    initFields();
    // An empty or null name leaves name null.
    if (defName != null && defName.length() > 0)
    {
      setName(defName);
    }
    
    if (defSectionId != null && defSectionId.length() > 0)
    {
      setData(SECTION_SECTIONID, defSectionId);
    }
  }
  
  public boolean usesAugmentedItem()
  {
    return true;
  }
  public Object getData(Object id)
  {
    return sectionData.get(id);
  }
  
  protected void setData(Object id, Object data)
  {
    sectionData.put(id,data);
  }
  
  /**
   * Linear scan that returns the first item whose id equals id. It returns null when nothing
   * matches, including when id is null.
   */
  public PaletteItem getItem(String id)
  {
    PaletteItem paletteItem = null;
    
    for (PaletteAugmentedItem iterItem : paletteItems)
    {
      PaletteItem pItem = iterItem.getPaletteItem();
      String defId = pItem.getItemId();
      if (defId != null && defId.equals(id))
      {
        paletteItem = pItem;
        break;
      }
    }
    return paletteItem;
  }
  
  public void addItem(PaletteItem item)
  {
    ;// Do nothing
  }
  
  public void insertItem(PaletteItem item, String beforeItemId)
  {
    ;// Do nothing
  }
  
  public void addItem(PaletteItem item, String pageName, String groupName)
  {
    // Lets not add duplicated entries. Look it up...
    for (PaletteAugmentedItem iterItem : paletteItems)
    {
      PaletteItem pItem = iterItem.getPaletteItem();
      // Duplicates are decided by PaletteItem.equals. The first entry wins, even if a later add
      // carries different page or group names.
      if (pItem.equals(item))
      {
        return;
      }
    }

    PaletteAugmentedItem augItem = new PaletteAugmentedItem(item, pageName, groupName);
    paletteItems.add(augItem);
  }
  
  public void insertItem(PaletteItem     item,
                         String          pageName,
                         String          groupName,
                         String          beforeItemId )
  {
    ;// Do nothing
  }
  
  public boolean removeItem(PaletteItem item)
  {
    boolean ret = false;
    if (item != null && item instanceof PaletteItem)
    {
      // Look it up...
      for (PaletteAugmentedItem iterItem : paletteItems)
      {
        PaletteItem pItem = iterItem.getPaletteItem();
        if (pItem.equals(item))
        {
          // Only the first matching entry is removed; ret reports whether the list changed.
          ret = paletteItems.remove(iterItem);
          break;
        }
      }
    }
    
    return ret;
  }

  protected void removeAllItems()
  {
    paletteItems.clear();
  }
  
  public Collection<PaletteItem> getItems()
  {
    // Returns null, not an empty collection; results are read through getAugmentedItems.
    return null;    
  }

  @Override
  public Collection<PaletteAugmentedItem> getAugmentedItems(boolean reverseOrder)
  {
    // Compares item names ignoring case, so "button" sorts before "Label".
    Comparator comparator =  new Comparator() 
      {
        public int compare(Object obj1, Object obj2)
        {
          PaletteAugmentedItem a1 = (PaletteAugmentedItem)obj1;
          PaletteAugmentedItem a2 = (PaletteAugmentedItem)obj2;
          PaletteItem p1 = a1.getPaletteItem();
          PaletteItem p2 = a2.getPaletteItem();
          String s1 = p1.getName();
          String s2 = p2.getName();
          return String.CASE_INSENSITIVE_ORDER.compare(s1, s2);
        }
      };
      // Sorts the backing list itself, so the sorted order persists, and the returned view shows
      // later additions.
      Collections.sort(paletteItems, comparator);
      
      return Collections.unmodifiableList(paletteItems);
  }

  public String getName()
  {
    return name;
  }
  
  protected void setName(String newName)
  {
    name = newName;
  }
  
  /**
   * 
   * @param obj Object to compare
   * @return true if they are the same information.
   */
  public boolean equals(Object obj)
  {
    boolean ret = false;
    if (obj != null && obj instanceof SearchSection)
    {
      ret = equalsImpl((SearchSection)obj);
    }
    return ret;
  }
  
  /**
   * Private implementation to compare two sections.
   * @param section Otehr section to compare.
   */
  private boolean equalsImpl(SearchSection section)
  {
    boolean ret = false;
    String thisSectionId = (String)getData(SECTION_SECTIONID);
    String pageSectionId = (String)section.getData(SECTION_SECTIONID);
    
    // Objects.equals treats two nulls as equal, so two sections with no name and no id compare
    // equal.
    if ( Objects.equals(name, section.getName()) &&
        Objects.equals(thisSectionId, pageSectionId))
    {
      ret = true;
    }
    return ret;
  }
}
