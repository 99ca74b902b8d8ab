package oracle.ideimpl.palette2;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.palette2.DefaultPalettePage;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PalettePages;
import oracle.ide.palette2.PalettePagesListener;
import oracle.ide.palette2.PaletteSection;
import oracle.javatools.data.HashStructure;

// Singleton holding the "My Components" palette page with its Favorites,
// Code Snippets and Recently Used groups.
public class MyComponentsPages extends PalettePages {

    // Constants to identify the page, group or section an identifier is built for
    public static final int PAGEID = 1;
    public static final int GROUP_FAVORITES = 2;
    public static final int GROUP_CODESNIPPETS = 3;
    public static final int GROUP_RECENTLYUSED = 4;
    public static final int SECTION_FAVORITES = 5;
    public static final int SECTION_CODESNIPPETS = 6;
    public static final int SECTION_RECENTLYUSED = 7;

    // Used to parse the persisted xml file
    private static String nsURI = "http://xmlns.oracle.com/jdeveloper/1013/extension";
    private static String rootName = "palette2";
    
    private static MyComponentsPages _singleton = new MyComponentsPages();

    // URL for MyComponents.xml file
    private URL urlHashIO;

    // Identifier of the My Components page
    private String pageId;
      
    
    /**
     * Runs first in the constructor so the lists exist and all flags start false before any other
     * setup uses them.
     */
    private void $init$() {
        beingInitialized = false;
        palettePagesListeners = new ArrayList();
        palettePages = new ArrayList();
        loadingData = false;
        isRemovingOrRenaimgSection_fixFor6111145 = false;
    }

    // The private constructor initializes the path of the persisted XML file
    private  MyComponentsPages() {
        $init$();
        // The persisted file name is appended directly to the path of this extension's system
        // directory.
        URL extDir = ExtensionRegistry.getExtensionRegistry().getSystemDirectory("oracle.ide.palette2");
        this.urlHashIO = URLFactory.newFileURL(extDir.getPath() + "MyComponents.xml");
        // The class name is the base of every identifier; for example, the Favorites group becomes
        // "oracle.ideimpl.palette2.MyComponentsPages.Favorites".
        this.pageId = this.getClass().getName();
    }

    /**
     * The instance is created when the class is loaded; initialize must still run before any
     * method that reads palettePages.get(0), since get(0) on the empty list throws.
     */
    public static MyComponentsPages getInstance() {
        return _singleton;
    }

    // Builds the identifier of the page, a group or a section
    public String getIdentifier(int typeId, String name) {
        // Section identifiers add ".Section." and the name, for example
        // "<pageId>.Favorites.Section.Web". A null name gives an identifier ending in ".Section.".
        // Recently Used sections always get that fixed ending, whatever name is passed.
        String result = this.pageId;

        switch (typeId) {
        case PAGEID:
            // No need to change
            break;
        case GROUP_FAVORITES:
            result += ".Favorites";
            break;
        case GROUP_CODESNIPPETS:
            result += ".CodeSnippets";
            break;
        case GROUP_RECENTLYUSED:
            result += ".RecentlyUsed";
            break;
        case SECTION_FAVORITES:
            result += ".Favorites.Section." + (name != null ? name : "");
            break;
        case SECTION_CODESNIPPETS:
            result += ".CodeSnippets.Section." + (name != null ? name : "");
            break;
        case SECTION_RECENTLYUSED:
            result += ".RecentlyUsed.Section.";
            break;
        default:
            // An unknown typeId yields null rather than the page identifier.
            result = null;
        }

        return result;
    }

    // Creates the default page and loads its persisted contents
    public synchronized void initialize(Context context) {
        
        // Clearing both lists makes a repeated initialize start from one fresh page with no
        // listeners.
        this.palettePages.clear();
        
        // Reset list of listeners as well
        this.palettePagesListeners.clear();
        
        this.currentContext = context;
        // While this is true, loadData adds only the code snippet sections; Favorites and Recently
        // Used are added by later loads triggered through getGroups.
        this.beingInitialized = true;
        
        createDefaultMyComponentsPage();
        // The page must exist before loading, because addSection writes into palettePages.get(0).
        loadData();
        
        this.beingInitialized = false;
        
    }


    // ///////////////////////////// Private methods

    // Loads the page contents from the persisted xml file
    private synchronized void loadData() {
        // addSection calls getGroups on the page, and getGroups calls loadData again; this guard
        // turns that nested call into a no-op instead of endless recursion.
        if (this.loadingData) {
            return;
        } else {
            this.loadingData = true;
        }

        try {
            // Structure to hold the contents loaded from the xml file
            HashStructure hash = null;
            HashStructureIO hashIO = new HashStructureIO(null, null);

            // Ask HashStructIO to get root element and all its children. A missing or empty file
            // counts as an empty structure, so Recently Used has its section before the first drop.
            hash = (HashStructure) hashIO.load(this.urlHashIO);
            if (hash == null) {
                hash = HashStructure.newInstance();
            }

            // The loaded sections are added with persist false, so reading the file never writes
            // it back or notifies listeners.
            if (hash != null) {
                // Returns a page model built from the root element content
                MyComponentsPageModel pageModel = MyComponentsPageModel.getInstance(hash);

                // Get all created sections and add to page
                Collection<MyComponentsCodeSnippetSection> pSnippetSections =
                    pageModel.getCodeSnippets(this.currentContext);

                for (MyComponentsCodeSnippetSection codeSnippetSection : pSnippetSections) {
                    addSection(PaletteArb.MY_COMPONENTS_CODESNIPPETS, codeSnippetSection, false);
                }

                // Favorites and RecentlyUsed are not loaded during
                // initialization; code snippets are the only part of the
                // page created at that time.
                if (!this.beingInitialized) {
                    // Get all created sections and add to page
                    Collection<MyComponentsFavoritesSection> pFavoriteSections =
                        pageModel.getFavorites(this.currentContext);
                    for (MyComponentsFavoritesSection favoriteSection : pFavoriteSections) {
                        addSection(PaletteArb.MY_COMPONENTS_FAVORITES, favoriteSection, false);
                    }

                    // Get all created sections and add to page
                    Collection<MyComponentsRecentlyUsedSection> pRecentlyUsedSections =
                        pageModel.getRecentlyUsed(this.currentContext);
                    for (MyComponentsRecentlyUsedSection recentlyUsedSection : pRecentlyUsedSections) {
                        addSection(PaletteArb.MY_COMPONENTS_RECENTLYUSED, recentlyUsedSection, false);
                    }
                }
            }

        } catch (IOException e) {
            // A read failure is only printed; the page keeps whatever sections were added before
            // the failure.
            e.printStackTrace();
        } finally {
            // Reset in finally so a failed load does not block every later load.
            this.loadingData = false;
        }
    }



    // ///////////////////////////// Public methods
    public Collection<PalettePage> getPages() {
        // Callers get a read-only view; pages are changed only through this class.
        return Collections.unmodifiableList(this.palettePages);
    }

    public PaletteItem getItem(String providerId, String itemId) {
        // Null or empty ids return null before any lookup.
        if (providerId == null || providerId.length() == 0 || itemId == null || itemId.length() == 0) {
            return null;
        }

        // Only code snippet items are resolved here; ids from any other provider return null.
        if (!MyComponentsCodeSnippetItem.PROVIDER_ID.equals(providerId)) {
            return null;
        }

        DefaultPalettePage palettePage = (DefaultPalettePage) this.palettePages.get(0);

        if (palettePage != null) {
            Collection<PaletteGroup> paletteGroups = palettePage.getGroups();

            for (PaletteGroup paletteGroup : paletteGroups) {
                // Groups are matched by their localized display name. MY_COMPONENTS_CODESNIPPETS is the Code
                // Snippets group, so items in Favorites or Recently Used are never found here.
                if (paletteGroup.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETS))) {

                    Collection<PaletteSection> paletteSections = paletteGroup.getSections();
                    for (PaletteSection paletteSection : paletteSections) {
                        PaletteAugmentedSection defSection = (PaletteAugmentedSection) paletteSection;
                        PaletteItem item = defSection.getItem(itemId);

                        if (item != null) {
                            return item;
                        }
                    }
                }
            }
        }

        return null;
    }

    public void addPalettePagesListener(PalettePagesListener listener) {
        // A listener registered twice is still notified only once.
        if (!this.palettePagesListeners.contains(listener)) {
            this.palettePagesListeners.add(listener);
        }
    }

    public void removePalettePagesListener(PalettePagesListener listener) {
        this.palettePagesListeners.remove(listener);
        
        // Release the IDE context once no listener is left
        if (this.palettePagesListeners.size() == 0) {
            this.currentContext = null;
        }
        
    }

    private void addPage(PalettePage page) {
        this.palettePages.add(page);
    }

    // Creates the "My Components" page with its Favorites, Code Snippets and
    // Recently Used groups
    private void createDefaultMyComponentsPage() {

        // The three groups are added in a fixed order: Favorites, Code Snippets, Recently Used.
        // Each group's name comes from the same resource key that callers pass as groupKey
        // to find it.
        DefaultPalettePage palettePage =
            new MyComponentsPalettePage(PaletteArb.getString(PaletteArb.MY_COMPONENTS),
                                        PaletteArb.getString(PaletteArb.MY_COMPONENTS_DESCRIPTION), null,
                                        this.pageId);

        String groupIdFavorites = getIdentifier(GROUP_FAVORITES, null);

        MyComponentsGroup paletteGroupFavorites =
            new MyComponentsGroup(PaletteArb.getString(PaletteArb.MY_COMPONENTS_FAVORITES),
                                  PaletteArb.getString(PaletteArb.MY_COMPONENTS_FAVORITES_DESCRIPTION), null, groupIdFavorites,
                                  null, null, null, null, "favorites");
        palettePage.addGroup(paletteGroupFavorites);

        String groupIdSnippets = getIdentifier(GROUP_CODESNIPPETS, null);

        MyComponentsCodeSnippetGroup paletteGroupSnippets =
            new MyComponentsCodeSnippetGroup(PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETS),
                                             PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETS_DESCRIPTION), null,
                                             groupIdSnippets, null, null, null, null, "snippets");
        palettePage.addGroup(paletteGroupSnippets);

        String groupIdRecentlyUsed = getIdentifier(GROUP_RECENTLYUSED, null);

        MyComponentsGroup paletteGroupRecentlyUsed =
            new MyComponentsGroup(PaletteArb.getString(PaletteArb.MY_COMPONENTS_RECENTLYUSED),
                                  PaletteArb.getString(PaletteArb.MY_COMPONENTS_RECENTLYUSED_DESCRIPTION), null,
                                  groupIdRecentlyUsed, null, null, null, null, "snippets");
        palettePage.addGroup(paletteGroupRecentlyUsed);

        // add the "My Components" page to this palette pages container
        addPage(palettePage);
    }

    private boolean beingInitialized;

    // groupKey is the resource key of the group name
    public void addSection(int groupKey, PaletteAugmentedSection section, boolean persist) {
        DefaultPalettePage palettePage = (DefaultPalettePage) this.palettePages.get(0);
        
        if (palettePage != null) {
            Collection<PaletteGroup> paletteGroups = palettePage.getGroups();

            for (PaletteGroup paletteGroup : paletteGroups) {
                // The first group whose localized name matches receives the section; the break
                // keeps a section out of any later group with the same name.
                if (paletteGroup.getName().equals(PaletteArb.getString(groupKey))) {
                    MyComponentsGroup group = (MyComponentsGroup) paletteGroup;
                    // Add the section to the proper group
                    group.addSection(section);
                    break;
                }
            }

            if (persist) {
                // Persist the whole section
                persistSection(groupKey);
                // Update contents on screen
                firePageUpdated();
            }
        }
    }

    // Name is not checked for uniqueness nor it is validated at this stage
    public void renameSection(int groupKey, String oldName, String newName) {
        DefaultPalettePage palettePage = (DefaultPalettePage) this.palettePages.get(0);

        if (palettePage != null) {
            Collection<PaletteGroup> paletteGroups = palettePage.getGroups();

            for (PaletteGroup paletteGroup : paletteGroups) {
                if (paletteGroup.getName().equals(PaletteArb.getString(groupKey))) {
                    // Traverse the sections of the group to find the one to rename
                    Collection<PaletteSection> paletteSections = paletteGroup.getSections();
                    for (PaletteSection paletteSection : paletteSections) {
                        // Names compare without case, so "web" renames the section shown as "Web".
                        // Only the first match is renamed.
                        if (areEqual(oldName, paletteSection.getName())) {
                            PaletteAugmentedSection section = (PaletteAugmentedSection) paletteSection;

                            // Update name
                            section.setName(newName);

                            // Only Favorites and Code Snippets sections carry a name-based
                            // identifier; the format matches getIdentifier for SECTION_FAVORITES
                            // and SECTION_CODESNIPPETS.
                            if (section instanceof MyComponentsFavoritesSection ||
                                section instanceof MyComponentsCodeSnippetSection) {
                                String identifier = this.pageId;
                                
                                if (section instanceof MyComponentsFavoritesSection) {
                                    identifier += ".Favorites.Section.";
                                } else {
                                    identifier += ".CodeSnippets.Section.";
                                }
                                identifier += (newName != null ? newName : "");
                                // Update the section identifier to the new name
                                section.setData("sectiomId", identifier);
                            }

                            // Persist the whole section without reloading the page data
                            this.isRemovingOrRenaimgSection_fixFor6111145 = true;
                            persistSection(groupKey);
                            this.isRemovingOrRenaimgSection_fixFor6111145 = false;

                            // Update contents on screen
                            firePageUpdated();

                            // Returning right after the change means the loop never continues over
                            // a collection it has just modified.
                            return;
                        }
                    }
                }
            }
        }
    }

    // Set while a section is removed or renamed so that getGroups does not reload the data
    boolean isRemovingOrRenaimgSection_fixFor6111145;

    public void removeSection(int groupKey, String sectionName) {
        DefaultPalettePage palettePage = (DefaultPalettePage) this.palettePages.get(0);

        if (palettePage != null) {
            Collection<PaletteGroup> paletteGroups = palettePage.getGroups();

            for (PaletteGroup paletteGroup : paletteGroups) {
                if (paletteGroup.getName().equals(PaletteArb.getString(groupKey))) {
                    MyComponentsGroup group = (MyComponentsGroup) paletteGroup;

                    // Traverse the sections of the group to find the one
                    // to remove
                    Collection<PaletteSection> paletteSections = paletteGroup.getSections();
                    for (PaletteSection paletteSection : paletteSections) {

                        // Only the first section whose name matches without case is removed.
                        if (areEqual(sectionName, paletteSection.getName())) {
                            group.removeSection(paletteSection);
                            
                            // Persist the whole section
                            this.isRemovingOrRenaimgSection_fixFor6111145 = true;
                            persistSection(groupKey);
                            this.isRemovingOrRenaimgSection_fixFor6111145 = false;

                            // Update contents on screen
                            firePageUpdated();

                            return;
                        }
                    }
                }
            }
        }
    }

    public void removeItem(int groupKey, PaletteItem pItem) {
        DefaultPalettePage palettePage = (DefaultPalettePage) this.palettePages.get(0);

        if (palettePage != null) {
            Collection<PaletteGroup> paletteGroups = palettePage.getGroups();

            for (PaletteGroup paletteGroup : paletteGroups) {
                if (paletteGroup.getName().equals(PaletteArb.getString(groupKey))) {
                    // Traverse the sections in each group to find the one
                    // containing the item to remove
                    Collection<PaletteSection> paletteSections = paletteGroup.getSections();

                    for (PaletteSection paletteSection : paletteSections) {
                        PaletteAugmentedSection defSection = (PaletteAugmentedSection) paletteSection;
                        
                        // Items are located by item id, and only the first section that holds that
                        // id loses the item.
                        if (defSection.getItem(pItem.getItemId()) != null) {
                            // Remove item from section
                            defSection.removeItem(pItem);

                            // Persist the whole section
                            persistSection(groupKey);

                            // Update contents on screen
                            firePageUpdated();

                            return;
                        }
                    }
                }
            }
        }
    }

    public void removeItem(int groupKey, PaletteItem pItem, String sectionName) {
        
        DefaultPalettePage palettePage = (DefaultPalettePage) this.palettePages.get(0);

        if (palettePage != null) {
            Collection<PaletteGroup> paletteGroups = palettePage.getGroups();

            for (PaletteGroup paletteGroup : paletteGroups) {
                if (paletteGroup.getName().equals(PaletteArb.getString(groupKey))) {
                    // Traverse the sections in each group to find the one
                    // containing the item to remove
                    Collection<PaletteSection> paletteSections = paletteGroup.getSections();

                    for (PaletteSection paletteSection : paletteSections) {
                        if (areEqual(sectionName, paletteSection.getName())) {
                            PaletteAugmentedSection defSection = (PaletteAugmentedSection) paletteSection;

                            // Remove item from section
                            if (defSection.removeItem(pItem)) {
                                // Persist the whole section
                                persistSection(groupKey);

                                // Update contents on screen
                                firePageUpdated();

                                return;
                            }
                        }
                    }
                }
            }
        }

    }

    // Removes the item from every group it belongs to
    public void purgeItem(PaletteItem pItem) {
        
        DefaultPalettePage palettePage = (DefaultPalettePage) this.palettePages.get(0);

        if (palettePage == null) {
            return;
        }
        
        // Unlike the other methods, every group is searched, regardless of its name.
        Collection<PaletteGroup> paletteGroups = palettePage.getGroups ();
        
        if (paletteGroups == null) {
            return;
        }
        
        boolean persist = false;
        for (PaletteGroup paletteGroup : paletteGroups) {
            // Traverse the sections in each group to find the one
            // containing the item to remove
            Collection<PaletteSection> paletteSections = paletteGroup.getSections();

            for (PaletteSection paletteSection : paletteSections) {
                PaletteAugmentedSection defSection = (PaletteAugmentedSection) paletteSection;

                // Remove item from section
                if (defSection.removeItem(pItem)) {
                    persist = true;

                    // Update contents on screen
                    firePageUpdated();

                    break;
                }
            }
        }

        // All three groups are written once at the end, and only if at least one removal happened.
        if (persist) {
            persistAll();
        }
            
    }

    // Case-insensitive comparison where two nulls are equal
    private boolean areEqual(String name1, String name2) {
        // For example, "Web" equals "web"; null equals only null.
        boolean ret = false;
        if (name1 == null) {
            if (name2 == null) {
                ret = true;
            }
        } else if (name2 != null) {
            if (name1.equalsIgnoreCase(name2)) {
                ret = true;
            }
        }
        return ret;
    }

    // ///////////////////////////// Methods called when managing items, sections and groups

    public void addToFavorites(PaletteItem paletteItem, String pageName, String groupName, String sectionName,
                               boolean persist) {
        
        DefaultPalettePage palettePage = (DefaultPalettePage) this.palettePages.get(0);
        
        // The label lets the inner loop leave every loop at once after the item is added to an
        // existing section.
        search: if (palettePage != null) {
            // Loop to get to the favorites group
            Collection<PaletteGroup> paletteGroups = palettePage.getGroups();
            for (PaletteGroup paletteGroup : paletteGroups) {
                if (paletteGroup.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_FAVORITES))) {
                    Collection<PaletteSection> paletteSections = paletteGroup.getSections();

                    // With no Favorites section yet, one is created under sectionName. A null name
                    // gives the identifier ending ".Section." and a section named null.
                    if (paletteSections.isEmpty()) {
                        // Create the section
                        String sectionIdFavorites = getIdentifier(SECTION_FAVORITES, sectionName);

                        MyComponentsFavoritesSection favoriteSect =
                            new MyComponentsFavoritesSection(sectionName, sectionIdFavorites);

                        MyComponentsGroup paletteGroupFavorites = (MyComponentsGroup) paletteGroup;

                        // Add the new section to the favorites group
                        paletteGroupFavorites.addSection(favoriteSect);

                        // Add the new favorite item to the section
                        favoriteSect.addItem(paletteItem, pageName, groupName);

                    } else {
                        // Use the first section when no section name is given
                        if (sectionName == null) {

                            Iterator iterator = paletteSections.iterator();
                            
                            if (iterator.hasNext()) {
                                PaletteSection paletteSection = (PaletteSection) iterator.next();
                                sectionName = paletteSection.getName();
                            }
                        }

                        Iterator iterator = paletteSections.iterator();
                        while (iterator.hasNext()) {
                            PaletteSection paletteSection = (PaletteSection) iterator.next();
                            // If no existing section matches sectionName, the item is not added,
                            // but the file is still written when persist is true and listeners are
                            // still notified.
                            if (areEqual(sectionName, paletteSection.getName())) {
                                MyComponentsFavoritesSection paletteFavoritesSection =
                                    (MyComponentsFavoritesSection) paletteSection;
                                paletteFavoritesSection.addItem(paletteItem, pageName, groupName);
                                break search;
                            }
                        }
                    }
                }
            }
        }

        if (persist) {
            // Persist the whole Favorites section
            persistFavorites();
        }      
        
        // Update contents on screen
        firePageUpdated();
    }

    /**
     * persist is a Boolean that is unboxed, so passing null throws a NullPointerException.
     */
    public void insertFavorites(PaletteItem paletteItem, String pageName, String groupName, String sectionName,
                                String beforeItemId, Boolean persist) {

        // Without a target position this is an append, with the same section-creation and name
        // rules as addToFavorites.
        if (beforeItemId == null) {
            addToFavorites(paletteItem, pageName, groupName, sectionName, persist);

            return;
        }

        DefaultPalettePage palettePage = (DefaultPalettePage) this.palettePages.get(0);

        if (palettePage != null) {
            Collection<PaletteGroup> paletteGroups = palettePage.getGroups();

            for (PaletteGroup paletteGroup : paletteGroups) {
                if (paletteGroup.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_FAVORITES))) {
                    Collection<PaletteSection> paletteSections = paletteGroup.getSections();

                    if (paletteSections.isEmpty()) {
                        // Create new section
                        String sectionIdFavorites = getIdentifier(SECTION_FAVORITES, sectionName);

                        MyComponentsFavoritesSection favoritesSect =
                            new MyComponentsFavoritesSection(sectionName, sectionIdFavorites);

                        MyComponentsGroup group = (MyComponentsGroup) paletteGroup;

                        // Add the section to the Favorites group
                        group.addSection(favoritesSect);

                        // Add the item to the section
                        favoritesSect.addItem(paletteItem, pageName, groupName);

                        // Change will be persisted at the end
                    } else {
                        for (PaletteSection paletteSection : paletteSections) {
                            // If no section matches sectionName, the item is dropped while
                            // persistence and notification still run.
                            if (areEqual(sectionName, paletteSection.getName())) {
                                MyComponentsFavoritesSection section = (MyComponentsFavoritesSection) paletteSection;

                                // Insert item before the specified item
                                section.insertItem(paletteItem, pageName, groupName, beforeItemId);

                                // Change will be persisted at the end
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (persist) {
            // Persist the whole Favorites section
            persistFavorites();
        }

        // Update contents on screen
        firePageUpdated();
    }

    public void insertCodeSnippet(PaletteItem paletteItem, String sectionName, String beforeItemId, Boolean persist) {

        // Without a target position the item is appended; persist must not be null, as it is
        // unboxed.
        if (beforeItemId == null) {
            // Append instead
            appendCodeSnippet(paletteItem, sectionName, persist);
            return;
        }

        DefaultPalettePage palettePage = (DefaultPalettePage) this.palettePages.get(0);

        if (palettePage != null) {
            Collection<PaletteGroup> paletteGroups = palettePage.getGroups();

            for (PaletteGroup paletteGroup : paletteGroups) {
                if (paletteGroup.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETS))) {
                    Collection<PaletteSection> paletteSections = paletteGroup.getSections();

                    // The item is placed into a new section only when the group has no sections at
                    // all; otherwise a name that matches no section drops the item.
                    if (paletteSections.isEmpty()) {
                        // Create section instead
                        String sectionIdCodeSnippet = getIdentifier(SECTION_CODESNIPPETS, sectionName);

                        MyComponentsCodeSnippetSection codeSnippetSect =
                            new MyComponentsCodeSnippetSection(sectionName, sectionIdCodeSnippet);

                        MyComponentsGroup paletteGroupCodeSnippets = (MyComponentsGroup) paletteGroup;

                        // Add the new section to the snippets group
                        paletteGroupCodeSnippets.addSection(codeSnippetSect);

                        // Add the new item to the section
                        codeSnippetSect.addItem(paletteItem);

                        // Change will be persisted at the end
                    } else {
                        for (PaletteSection paletteSection : paletteSections) {
                            if (areEqual(sectionName, paletteSection.getName())) {
                                MyComponentsCodeSnippetSection section =
                                    (MyComponentsCodeSnippetSection) paletteSection;

                                // Insert item before the specified item
                                section.insertItem(paletteItem, beforeItemId);

                                // Change will be persisted at the end
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (persist) {
            // Persist the whole Code Snippets section
            persistSnippets();
        }

        // Update contents on screen
        firePageUpdated();
    }

    /**
     * Unlike insertCodeSnippet, a name that matches no existing section creates a new section
     * holding the item.
     */
    public void appendCodeSnippet(PaletteItem paletteItem, String sectionName, Boolean persist) {
        DefaultPalettePage palettePage = (DefaultPalettePage) this.palettePages.get(0);

        if (palettePage != null) {
            Collection<PaletteGroup> paletteGroups = palettePage.getGroups();

            for (PaletteGroup paletteGroup : paletteGroups) {
                if (paletteGroup.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETS))) {
                    Collection<PaletteSection> paletteSections = paletteGroup.getSections();
                    boolean added = false;

                    if (!paletteSections.isEmpty()) {
                        for (PaletteSection paletteSection : paletteSections) {
                            if (areEqual(sectionName, paletteSection.getName())) {
                                MyComponentsCodeSnippetSection paletteSnippetSection =
                                    (MyComponentsCodeSnippetSection) paletteSection;

                                // Add the new item to the section
                                paletteSnippetSection.addItem(paletteItem);

                                // Change will be persisted at the end
                                added = true;

                                break;
                            }
                        }
                    }

                    if (!added) {
                        // Create new section
                        String sectionIdCodeSnippet = getIdentifier(SECTION_CODESNIPPETS, sectionName);

                        MyComponentsCodeSnippetSection codeSnippetSect =
                            new MyComponentsCodeSnippetSection(sectionName, sectionIdCodeSnippet);

                        MyComponentsGroup paletteGroupCodeSnippets = (MyComponentsGroup) paletteGroup;

                        // Add the section to the code snippets group
                        paletteGroupCodeSnippets.addSection(codeSnippetSect);

                        // Add the item to the section
                        codeSnippetSect.addItem(paletteItem);

                        // Change will be persisted at the end
                    }
                }
            }
        }

        if (persist) {
            persistSnippets();
        }

        // Update contents on screen
        firePageUpdated();
    }

    // Updates the icon and the snippet of the code snippet item with the given name
    public void updateCodeSnippet(String name, String iconUrl, String snippet) {
        DefaultPalettePage palettePage = (DefaultPalettePage) this.palettePages.get(0);

        if (palettePage != null) {
            Collection<PaletteGroup> paletteGroups = palettePage.getGroups();

            for (PaletteGroup paletteGroup : paletteGroups) {
                if (paletteGroup.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETS))) {

                    Collection<PaletteSection> paletteSections = paletteGroup.getSections();

                    for (PaletteSection paletteSection : paletteSections) {
                        Collection<PaletteItem> paletteItems = paletteSection.getItems();

                        for (PaletteItem paletteItem : paletteItems) {
                            // Items are matched by exact, case-sensitive name, and only the first
                            // match in any snippet section is updated.
                            if (paletteItem.getName().equals(name)) {
                                MyComponentsCodeSnippetItem snippetItem = (MyComponentsCodeSnippetItem) paletteItem;
                                snippetItem.updateCodeSnippet(iconUrl, snippet);

                                // Persist change
                                persistSnippets();

                                // On-screen update
                                firePageUpdated();

                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The item is added to every section of the Recently Used group; if that group has no section,
     * nothing is added.
     */
    public void addToRecentlyUsed(PaletteItem paletteItem, String pageName, String groupName, Boolean persist) {
        DefaultPalettePage palettePage = (DefaultPalettePage) this.palettePages.get(0);

        if (palettePage != null) {
            Collection<PaletteGroup> paletteGroups = palettePage.getGroups();

            for (PaletteGroup paletteGroup : paletteGroups) {
                if (paletteGroup.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_RECENTLYUSED))) {
                    Collection<PaletteSection> paletteSections = paletteGroup.getSections();

                    for (PaletteSection paletteSection : paletteSections) {
                        MyComponentsRecentlyUsedSection paletteRecentlyUsedSection =
                            (MyComponentsRecentlyUsedSection) paletteSection;
        
                        // Add the new item to the section
                        paletteRecentlyUsedSection.addItem(paletteItem, pageName, groupName);
                    }
                }
            }
        }

        // persist is unboxed here, so null throws a NullPointerException.
        if (persist) {
            persistRecentlyUsed();           
        }

        // Only refresh when the palette window has a selected page
        final PaletteWindowImpl pw = (PaletteWindowImpl) PaletteWindowImpl.getInstance();
        // No notification goes out when the palette window is absent or has no selected page; the
        // data and file are still updated.
        if (pw != null) {
            final String currentPageName = pw.getSelectedPageName();
            if (currentPageName != null) {
                firePageUpdated();
            }
        }
    }


    // Notifies the listeners that the page has changed
    private void firePageUpdated() {
        // Only the My Components page is ever reported as changed.
        PalettePage palettePage = this.palettePages.get(0);

        // This is the list of pages to be updated (just one in this case)
        Set<PalettePage> set = new HashSet<PalettePage>(1);
        set.add(palettePage);

        // Notify our palettePages listeners to repaint the page that has been
        // modified
        for (PalettePagesListener pagesListener : this.palettePagesListeners) {
            // The first two arguments are always null; listeners get only the set of changed
            // pages.
            pagesListener.palettePagesChanged(null, null, set);
        }
    }

    // groupKey is the resource key of the group name
    private void persistSection(int groupKey) {
        // The cases are the same resource keys used to find the groups; any other value writes
        // nothing.
        switch (groupKey) {
        case PaletteArb.MY_COMPONENTS_CODESNIPPETS:
            persistSnippets();
            break;
        case PaletteArb.MY_COMPONENTS_FAVORITES:
            persistFavorites();
            break;
        case PaletteArb.MY_COMPONENTS_RECENTLYUSED:
            persistRecentlyUsed();
            break;
        }
    }

    /**
     * Each group is written in its own call, in the order snippets, favorites, recently used.
     */
    private void persistAll() {
        persistSection(PaletteArb.MY_COMPONENTS_CODESNIPPETS);
        persistSection(PaletteArb.MY_COMPONENTS_FAVORITES);
        persistSection(PaletteArb.MY_COMPONENTS_RECENTLYUSED);
    }

    private void persistFavorites() {
        // Structure to hold the contents of the xml file
        HashStructure hash = HashStructure.newInstance();

        // Get a page model object with the hash struct content
        MyComponentsPageModel pageModel = MyComponentsPageModel.getInstance(hash);

        // Ask PageModel class to fill the hash structure describing the palette
        // page with its contents
        pageModel.persistFavorites(this.currentContext, nsURI, rootName, urlHashIO, this.palettePages.get(0));
    }

    private void persistSnippets() {
        // Structure to hold the contents of the xml file
        HashStructure hash = HashStructure.newInstance();

        // Get a page model object with the hash struct content
        MyComponentsPageModel pageModel = MyComponentsPageModel.getInstance(hash);

        // Ask PageModel class to fill the hash structure describing the palette
        // page with its contents
        pageModel.persistCodeSnippets(this.currentContext, nsURI, rootName, urlHashIO, this.palettePages.get(0));
    }

    private void persistRecentlyUsed() {
        // Structure to hold the contents of the xml file
        HashStructure hash = HashStructure.newInstance();

        // Get a page model object with the hash struct content
        MyComponentsPageModel pageModel = MyComponentsPageModel.getInstance(hash);

        // Ask PageModel class to fill the hash structure describing the palette
        // page with its contents
        pageModel.persistRecentlyUsed(this.currentContext, nsURI, rootName, urlHashIO, this.palettePages.get(0));
    }

    private String getSuffix(URL url) {
        String suffix = URLFileSystem.getSuffix(url);

        // Only the text after the last period is returned, for example "xml" for ".xml", or ""
        // when there is no period.
        int period = suffix.lastIndexOf(".");

        if (period != -1) {
            return suffix.substring(period + 1);
        } else {
            return "";
        }
    }



    // ///////////////////////////// INNER CLASS MyComponentsPalettePage
    class MyComponentsPalettePage extends DefaultPalettePage {
        MyComponentsPalettePage(String name, String desc, String icon, String pageId) {
            super(name, desc, icon, pageId);
        }

        // Loads the persisted data on demand before returning the groups
        public Collection<PaletteGroup> getGroups() {
            
            // Every getGroups call loads the persisted data unless a section is being removed or
            // renamed. loadData itself returns at once when a load is already running.
            if (!MyComponentsPages.this.isRemovingOrRenaimgSection_fixFor6111145) {
                loadData();
            }
            
            // Return the groups lists
            return super.getGroups();
        }
    }

    // ///////////////////////////// Private instance fields

    // Flag to indicate that we are loading data to avoid entering again
    boolean loadingData;

    // Current IDE context
    private Context currentContext;

    /**
     * Holds exactly one page once initialize has run; every method reads it at index 0.
     */
    private List<PalettePage> palettePages;
    
    /** List of PalettePagesListener **/
    private List<PalettePagesListener> palettePagesListeners;
}
