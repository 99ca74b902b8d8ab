/*
 * Builds the item widgets for a My Components palette section. When the section returns a
 * collection of augmented items, each item widget is built with that item's page and group names.
 * When that collection is null, the plain items are used, with null names. Each widget is added
 * both to the itemUI list and to midPanel in the same order.
 */
package oracle.ideimpl.palette2;

import java.util.Collection;

import javax.swing.JPanel;

import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteSection;

public class MyComponentsSectionUI 
    extends PaletteSectionUI
{

    public MyComponentsSectionUI(JPanel midPanel, 
                          String viewState,
                          PaletteSection section, 
                          PaletteGroupUI groupUI)
    {
        super(midPanel, viewState, section, groupUI);
    }

    //------------------------------------------------------------------
    // Create Item
    //------------------------------------------------------------------

    protected void initItems()
    {
        // The cast requires the section to be a PaletteAugmentedSection; a null result here
        // selects the plain-item path below.
        Collection<PaletteAugmentedItem> augItems = 
            ((PaletteAugmentedSection)this.paletteSection).getAugmentedItems(false);
        if (augItems != null)
        {
          for (PaletteAugmentedItem augItem: augItems)
          {
                PaletteItem paletteItem = augItem.getPaletteItem();
                PaletteItemUI item = 
                    new PaletteItemUI(paletteItem, this, this.showState, 
                                      augItem.getPageName(), augItem.getGroupName());
                this.itemUI.add(item);
                this.midPanel.add(item);
            }
        }
        else
        {
            Collection<PaletteItem> paletteItems = this.paletteSection.getItems();
            for (PaletteItem paletteItem: paletteItems)
            {
                PaletteItemUI item = 
                    new PaletteItemUI(paletteItem, this, this.showState, null, null);
                this.itemUI.add(item);
                this.midPanel.add(item);
            }
        }
    }
}
