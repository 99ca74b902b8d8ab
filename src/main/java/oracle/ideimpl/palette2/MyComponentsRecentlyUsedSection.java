/*
 * Keeps a palette section's recently used entries as augmented items (a palette item plus its page
 * and group name), newest first. Items enter only through the three-argument addItem, which puts
 * an item in front and skips one whose provider and item ids are already present; the other add
 * and insert overloads do nothing. getAugmentedItems can return the list oldest first, so adding
 * the items back in that order rebuilds the same newest-first list. The name and the section id
 * stored in sectionData decide equality.
 */
package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oracle.ide.palette2.DefaultPaletteItem;
import oracle.ide.palette2.PaletteItem;

public class MyComponentsRecentlyUsedSection extends PaletteAugmentedSection
  {
    
    public boolean usesAugmentedItem() {
    	return true;
    }
    
    public MyComponentsRecentlyUsedSection()
    {
        // Both constructors call initFields first, since every other method reads sectionData or
        // paletteItems.
        initFields();
    }

    public MyComponentsRecentlyUsedSection(String name, String sectionId)
    {
        initFields();

        // A null or empty name leaves name null, and a null or empty id stores no entry, so
        // getData(SECTION_SECTIONID) then returns null.
        if (name != null && name.length() > 0)
        {
            setName(name);
        }
        
        if (sectionId != null && sectionId.length() > 0)
        {
        	setData(SECTION_SECTIONID, sectionId);
        }
    }

    public Object getData(Object key)
    {
        return sectionData.get(key);
    }

    protected void setData(Object key, Object data)
    {
        sectionData.put(key, data);
    }
 
    public PaletteItem getItem(String itemId)
    {
    	PaletteItem paletteItem = null;
       
    	// Matches on item id alone, ignoring the provider, and returns the first hit in
    	// newest-first order, or null if none matches.
    	for (PaletteAugmentedItem iterItem: paletteItems) {
    		PaletteItem pItem = iterItem.getPaletteItem();
    		String defId = pItem.getItemId();
    		if (defId != null) {
    			if (defId.equals(itemId)) {
    				paletteItem = pItem;
    				break;
    			}
    		}
        }
        return paletteItem;
    }

    public void addItem(PaletteItem item)
    {
    	// Required override; intentionally does nothing
    }

    public void insertItem(PaletteItem item, String beforeItemId)
    {
    	// Required override; intentionally does nothing
    }

    /*
     * This implementation of addItem will prepend the given item so
     * that freshly created items appear at the start of the list, but sort of
     * enforces Recently Used behavior.
     */
    public void addItem(PaletteItem item, String pageName, String groupName)
    {
    	// An item already present keeps its place and is not moved to the front: with [B, A],
    	// adding A again leaves [B, A].
    	if (findItem(item.getProviderId(), item.getItemId()) != null) {
    		// in RecentlyUsed, no Item is added more than once
			return;
		}
    	
        PaletteAugmentedItem augItem = new PaletteAugmentedItem(item, pageName, groupName);
        // Inserting at index 0 keeps the newest item first: adding A and then B gives [B, A].
        paletteItems.add(0, augItem);
    }

    private PaletteAugmentedItem findItem(final String providerId, final String itemId) {
		for (int i=0; i<paletteItems.size(); i++) {
			PaletteAugmentedItem augItem = paletteItems.get(i);
			PaletteItem pItem = augItem.getPaletteItem();			
			if (pItem.getProviderId().equals(providerId) &&							
				pItem.getItemId().equals(itemId)) {
				return augItem;
			}
		}
		
		return null;
	}
    

    public void insertItem(PaletteItem item, String pageName, String groupName,
                           String beforeItemId)
    {
    	// Required override; intentionally does nothing
    }

    public boolean removeItem(PaletteItem item)
    {
    	 // Lookup is by provider and item id, so a different PaletteItem instance with the same
    	 // ids still removes the stored entry.
    	 PaletteAugmentedItem aItem = findItem(item.getProviderId(), item.getItemId());
    	 if (aItem != null) {
    		 return paletteItems.remove(aItem);
    	 }
    	 return false;

    }

    protected void removeAllItems()
    {
        paletteItems.clear();
    }

    public Collection<PaletteItem> getItems() {
    	// items are only exposed through getAugmentedItems()
    	return null;
    }
    
    
    // Will get the augmented list of items to display in the UI, optionally
    //  in reverse order
    public Collection<PaletteAugmentedItem> getAugmentedItems(boolean reverseOrder) {
    	if (reverseOrder) {
    		// For [C, B, A] this builds [A, B, C]; for an empty list last is -1, the loop never
    		// runs and the result is empty.
    		int last = paletteItems.size() -1;
    		List<PaletteAugmentedItem> revItems = new ArrayList<PaletteAugmentedItem>();
    		for (int i=last; i>=0; i--){
    			revItems.add(paletteItems.get(i));
    		}
            return Collections.unmodifiableList(revItems);
    	} else {
    		// Returns a read-only view of the live list, so items added later show up through it.
    		return Collections.unmodifiableList(paletteItems);
    	}
    }

    public String getName()
    {
        return this.name;
    }

    protected void setName(String name)
    {
        this.name = name;
    }


    public boolean equals(Object obj)
    {
        if (obj != null && (obj instanceof MyComponentsRecentlyUsedSection))
        {
          return equalsImpl((MyComponentsRecentlyUsedSection) obj);
        }
      
        return false;
    }

    private boolean equalsImpl(MyComponentsRecentlyUsedSection section)
    {
    	// Equality compares only the name and the stored section id, not the items.
    	String thisSectionId = (String)getData(SECTION_SECTIONID);
    	String pageSectionId = (String)section.getData(SECTION_SECTIONID);
        if (areEqual(this.name, section.getName()) &&
            areEqual(thisSectionId, pageSectionId)
           )
        {
            return true;
        }
      
        return false;
    }

    /*
     * Returns the human-readable description.
     */
    public String toString()
    {
        String temp = String.format("DefaultSection[ name=%s, sectionId=%s] \n",
                               String.valueOf(this.getName()),
                               String.valueOf(this.getData(SECTION_SECTIONID))
                              );
        // getItems returns null here, so the string holds only the name and section id.
        Collection<PaletteItem> items = getItems();
        if (items != null)
        {
            for (PaletteItem item : items)
            {
                DefaultPaletteItem defItem = (DefaultPaletteItem)item;
                temp = temp + defItem.toString();
            }
        }

        return temp;
        
    }
    
    private void initFields() {
    	sectionData = new HashMap<Object, Object>();
    	paletteItems = new ArrayList<PaletteAugmentedItem>();
    }

    public static final String SECTION_SECTIONID = "sectiomId";

    private HashMap sectionData;
    private List<PaletteAugmentedItem> paletteItems;
    private String name;
      

        
  }
