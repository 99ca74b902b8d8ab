/*
 * Builds the group view for the all-pages listing. Each initialize call drops the existing section
 * views and creates one AllPagesSectionUI per section, so items are shown with their page and
 * group names. Nothing is built when no group is set.
 */
package oracle.ideimpl.palette2;

import java.awt.event.MouseListener;
import java.util.Collection;

import oracle.ide.palette2.PaletteSection;

public class AllPagesGroupUI extends PaletteGroupUI implements MouseListener {
    public AllPagesGroupUI(String vwState) {
        super(vwState);
    }

    protected void initialize() {

        if (paletteGroup != null) {

            // Clearing first keeps a repeated initialize from duplicating section views.
            sectionUI.clear();

            Collection<PaletteSection> paletteSections =
                paletteGroup.getSections();

            // Create sections UI with the right view type
            for (PaletteSection section : paletteSections) {
                AllPagesSectionUI sectUI =
                    new AllPagesSectionUI(midPanel, showState, section, this);
                sectionUI.add(sectUI);
            }
        }
    }
}
