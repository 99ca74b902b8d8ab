/*
 * Lays out search results for one section. initItems is overridden to read the augmented items and
 * pass each item's page and group names to its PaletteItemUI. When there are no results, it shows
 * a single greyed "no results" label instead.
 */
package oracle.ideimpl.palette2;

import java.awt.BorderLayout;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteSection;
import oracle.javatools.ui.themes.ThemeProperties;
import oracle.javatools.ui.themes.Themes;

/**
 * Latest UI to display Palette Sections data and perform user actions.
 */
public class SearchSectionUI
  extends PaletteSectionUI
{
  public SearchSectionUI(JPanel        midPanel,
                          String        showState,
                          PaletteSection section,
                          PaletteGroupUI groupUI)
  {
    super(midPanel, showState, section, groupUI);
  }
  
  /**
   * Runs from the superclass constructor through jbInit, so it can rely only on fields the
   * superclass has already set.
   */
  protected void initItems()
  {
    // The cast throws ClassCastException unless the section is a PaletteAugmentedSection, such as
    // the SearchSection built by SearchDockable.
    Collection<PaletteAugmentedItem> augItems = 
      PaletteAugmentedSection.class.cast(paletteSection).getAugmentedItems(false);
      // A null collection adds nothing at all, not even the placeholder.
      if (augItems != null)
      {
        if (augItems.size() > 0)
        {
          for (PaletteAugmentedItem augItem : augItems)
          {
            PaletteItem paletteItem = augItem.getPaletteItem();
            PaletteItemUI item = new PaletteItemUI(paletteItem, this, showState, 
                                                   augItem.getPageName(), augItem.getGroupName());
            itemUI.add(item);
            midPanel.add(item);
          }
        }
        else // Add an empty panel indicating no entries
        {
          JPanel noResultsPanel = new JPanel();
          noResultsPanel.setLayout(new BorderLayout());
       
          JLabel noResultsLabel = new JLabel();
          
          // Under a theme, the placeholder takes the disabled palette-item colours; otherwise it
          // keeps the default panel and label colours.
          if (Themes.isThemed())
          {
            ThemeProperties themeProperties = Themes.getActiveTheme().getStateProperties("paletteitem", "disabled");
            noResultsPanel.setBackground(themeProperties.getColor("background"));
            noResultsLabel.setForeground(themeProperties.getColor("foreground"));
          }
          noResultsLabel.setText( PaletteArb.getString(PaletteArb.SEARCH_NORESULTS));
          noResultsLabel.setOpaque(false);
          noResultsLabel.setEnabled(false);
          // Pads the message by 16 px above and below and 24 px at each side.
          noResultsLabel.setBorder(BorderFactory.createEmptyBorder(16,24,16,24));
                    
          noResultsPanel.add(noResultsLabel, BorderLayout.CENTER);
          midPanel.add(noResultsPanel);
        }
      }
    }
}
