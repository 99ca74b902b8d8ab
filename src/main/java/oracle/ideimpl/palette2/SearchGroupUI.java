/*
 * Shows the search-results group: it overrides initialize to build a SearchSectionUI for each
 * section instead of the plain section UI, so each item is shown with its page and group names.
 */
package oracle.ideimpl.palette2;

import java.awt.event.MouseListener;
import java.util.Collection;

import oracle.ide.palette2.PaletteSection;

/**
 * Latest UI to display drawer Data and perform user actions.
 */
public class SearchGroupUI
  extends PaletteGroupUI
  implements MouseListener
{   
  public SearchGroupUI(String vwState)
  {
    super(vwState);
  }
  
  protected void initialize()
  {
    if (paletteGroup != null)
    {
      // Old section UIs are dropped before the sections are rebuilt from paletteGroup.
      sectionUI.clear();
      
      Collection<PaletteSection> paletteSections = paletteGroup.getSections();
      for (PaletteSection section : paletteSections)
      {
        SearchSectionUI sectUI = new SearchSectionUI(midPanel, showState,
                                             section, this);
  
        sectionUI.add(sectUI);
      }      
    }
  }
}
