/*
 * Presents a single synthetic page that lists the items of every other provider's pages in one
 * place. The constructor builds a fixed page, group and section chain once. Each getPages call
 * then empties the section and refills it by walking every provider's pages, groups, sections and
 * items taken from PaletteWindowImpl, tagging each item with its page and group name. Pages whose
 * name equals the localized MY_COMPONENTS string are left out. An item met a second time keeps its
 * first page and group, because the section skips equal items.
 */
package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.ide.palette2.DefaultPaletteGroup;
import oracle.ide.palette2.DefaultPalettePage;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PalettePages;
import oracle.ide.palette2.PalettePagesListener;
import oracle.ide.palette2.PaletteSection;

public class AllPages extends PalettePages {

    private void init() {
        palettePages = new ArrayList<PalettePage>();
    }

    public AllPages() {
        init();

        // Ids derive from the class name: the page id is the full class name, the group id adds
        // ".Group" and the section id adds ".Group.Section", so they do not change with locale.
        String pageId = this.getClass().getName();

        palettePage =
                new DefaultPalettePage(PaletteArb.getString(PaletteArb.ALLPAGES_PAGENAME),
                                       PaletteArb.getString(PaletteArb.ALLPAGES_PAGENAME_DESCRIPTION),
                                       null, pageId);

        String groupId = pageId + ".Group"; // Needs to be unique, not based on localized

        paletteGroup =
                new DefaultPaletteGroup(PaletteArb.getString(PaletteArb.ALLPAGES_GROUPNAME),
                                        PaletteArb.getString(PaletteArb.ALLPAGES_GROUPNAME_DESCRIPTION),
                                        null, groupId, null, null, null, null,"AllPages");


        palettePage.addGroup(paletteGroup);

        String sectionId = groupId + ".Section";
        // The empty name leaves the section's name null, so only the section id tells it apart.
        paletteSection = new AllPagesSection("", sectionId);

        paletteGroup.addSection(paletteSection);

        palettePages.add(palettePage);
    }

    /**
     * Returns the instance built when the class is initialized; its constructor reads the
     * PaletteArb strings at that point.
     */
    public static AllPages getInstance() {
        return _singleton;
    }

    public Collection<PalettePage> getPages() {

        // Clearing first stops items from earlier calls, including ones whose providers no longer
        // list them, from staying in the listing.
        paletteSection.removeAllItems();

        // The window instance must be a PaletteWindowImpl, as the cast requires.
        Collection<PalettePages> providerPages =
            ((PaletteWindowImpl)PaletteWindowImpl.getInstance()).getProviderPages();

        for (PalettePages providerPage : providerPages) {
            Collection<PalettePage> pPages = providerPage.getPages();

            for (PalettePage pPage : pPages) {
                // Pages whose name equals PaletteArb.MY_COMPONENTS are left out of the listing.
                if (pPage.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS)))
                    continue;

                Collection<PaletteGroup> pGroups = pPage.getGroups();

                for (PaletteGroup pGroup : pGroups) {
                    Collection<PaletteSection> pSections = pGroup.getSections();

                    for (PaletteSection pSection : pSections) {
                        Collection<PaletteItem> pItems = pSection.getItems();

                        for (PaletteItem pItem : pItems) {
                            paletteSection.addItem(pItem, pPage.getName(),
                                                   pGroup.getName());
                        }
                    }
                }
            }
        }

        // The returned list holds the one page, whose section contents were just refreshed by this
        // call.
        return Collections.unmodifiableList(palettePages);
    }

    public PaletteItem getItem(String providerId, String paletteItemId) {

        return null; // allpages do not support getItem
    }

    public void addPalettePagesListener(PalettePagesListener listener) {
        // always in sync (no listener implementation needed)
    }

    public void removePalettePagesListener(PalettePagesListener listener) {
        // always in sync (no listener implementation needed)
    }

    private List<PalettePage> palettePages;
    private static AllPages _singleton = new AllPages();

    private DefaultPalettePage palettePage;
    private DefaultPaletteGroup paletteGroup;
    private AllPagesSection paletteSection;

}
