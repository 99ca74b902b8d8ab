/*
 * Lays out the items of an all-pages section. initItems reads the section's augmented items,
 * already sorted by name. For each one it creates a PaletteItemUI carrying the item's page and
 * group names and adds it to the item list and then to the panel.
 */
package oracle.ideimpl.palette2;

import java.util.Collection;

import javax.swing.JPanel;

import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteSection;

public class AllPagesSectionUI extends PaletteSectionUI {
    public AllPagesSectionUI(JPanel midPanel, String viewState,
                             PaletteSection section, PaletteGroupUI groupUI) {
        super(midPanel, viewState, section, groupUI);
    }

    protected void initItems() {
        // The section must be a PaletteAugmentedSection, or this cast throws ClassCastException.
        Collection<PaletteAugmentedItem> augItems =
            ((PaletteAugmentedSection)paletteSection).getAugmentedItems(false);

        if (augItems != null) {
            for (PaletteAugmentedItem augItem : augItems) {

                PaletteItem paletteItem = augItem.getPaletteItem();
                PaletteItemUI item =
                    new PaletteItemUI(paletteItem, this, showState,
                                      augItem.getPageName(),
                                      augItem.getGroupName());

                itemUI.add(item);
                midPanel.add(item);
            }
        }
    }
}
