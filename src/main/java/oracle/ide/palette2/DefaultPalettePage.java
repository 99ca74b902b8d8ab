package oracle.ide.palette2;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * This implementation of the palette page interface uses a map to support a rich array of supported data.  You can also
 * always extend this class as needed to support more specific data.
 */
@SuppressWarnings("unchecked")
public class DefaultPalettePage extends PalettePage {
    /**
     * Absolute classpath resource used by pages, groups and items whenever no icon of their own
     * could be loaded.
     */
    public static final String DEFAULT_ICON = "/oracle/ideimpl/icons/images/palette/missingdefault.png";
    public static final String PAGE_PAGEID = "pageId";
    public static final String PAGE_PAGEEDITOR = "pageEditor";
    public static final String PAGE_PROJECTCONFIGURATION = "projectConfiguration";
    public static final String PAGE_SHOWFORTYPES = "showForTypes";
    public static final String PAGE_TECHNOLOGYSCOPES = "technologyScopes";
    public static final String PAGE_TYPE = "type";
    public static final String PAGE_PAGECONTEXT = "pageContext";
    
    private HashMap pageData;
    private List<PaletteGroup> paletteGroups;
    private String name;
    private String description;
    private Icon icon;
    private String iconURL;
    
    private void initialize(){
        pageData = new HashMap();
        paletteGroups = new ArrayList<PaletteGroup>();
    }

    public DefaultPalettePage() {
        initialize();
    }

    /**
     *
     * @param name
     * @param description
     * @param icon
     * @param pageId
     * @param pageEditor
     * @param projectConfiguration
     * @param showForTypes
     * @param technologyScopes
     * @param type
     * @param pageContext
     */
    public DefaultPalettePage(String name,
                              String description,
                              String icon,
                              String pageId,
                              String pageEditor,
                              String projectConfiguration,
                              List<String> showForTypes,
                              List<String> technologyScopes,
                              String type,
                              String pageContext) {
        // The strings become ShowForTypeRecords with asPreferredPage false; a null list becomes an
        // empty one, so through this constructor PAGE_SHOWFORTYPES is always set.
        this(new PageRecord(name, description, icon, pageId, pageEditor,
                            projectConfiguration,
                            convertToShowForTypeRecords(showForTypes),
                            technologyScopes, type, pageContext));
    }

    /**
     * 
     * @param name
     * @param description
     * @param icon
     * @param pageId
     */
    public DefaultPalettePage(String name,
                              String description,
                              String icon,
                              String pageId) {
        // Editor, configuration, show-for types, scopes, type and context are passed as null;
        // show-for types still ends up as an empty list.
        this(name, description, icon, pageId, null, null, null, null, null, null);
    }

    /**
     * Unlike the string-list constructor, a null showForTypes in the record leaves
     * PAGE_SHOWFORTYPES unset, so getData returns null for it.
     */
    public DefaultPalettePage(PageRecord record) {
        initialize();
        setName(record.name);
        setDescription(record.description);
        setIcon(record.icon);
        // Null values create no map entry. The lists are stored as the record holds them, so later
        // changes to those lists show through getData.
        if (record.pageId != null) {
            setData(PAGE_PAGEID, record.pageId);
        }
        if (record.pageEditor != null) {
            setData(PAGE_PAGEEDITOR, record.pageEditor);
        }
        if (record.projectConfiguration != null) {
            setData(PAGE_PROJECTCONFIGURATION, record.projectConfiguration);
        }
        if (record.showForTypes != null) {
            setData(PAGE_SHOWFORTYPES, record.showForTypes);
        }
        if (record.technologyScopes != null) {
            setData(PAGE_TECHNOLOGYSCOPES, record.technologyScopes);
        }
        if (record.type != null) {
            setData(PAGE_TYPE, record.type);
        }
        if (record.pageContext != null) {
            setData(PAGE_PAGECONTEXT, record.pageContext);
        }
    }

    /**
     * Returns the name of the PalettePage.
     * @return             Name of the PalettePage
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Set the name of the PalettePage.
     *
     * @param name
     */
    protected void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the description of the PalettePage in the UI.
     * @return             Description of the PalettePage
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Set the description of the PalettePage.
     *
     * @param description
     */
    protected void setDescription(String description) {
        this.description = description;
    }

    /**
     * Get the icon of the PalettePage for the UI.
     *
     * @return             Icon of the PalettePage
     */
    @Override
    public Icon getIcon() {
        // The default is loaded lazily; if it too fails, icon stays null and loading is retried on
        // each call.
        if (icon == null) {
            setIcon(getIconImage(DEFAULT_ICON));
        }
        return icon;
    }

    /**
     * Set the icon of the PalettePage for the UI.
     *
     * @param iconParm     String description of the icon URL
     */
    protected void setIcon(String iconParm) {
        iconURL = iconParm;
        if (iconURL != null) {
            setIcon(getIconImage(iconURL));
        }
    }

    /**
     * Set the icon of the PalettePage for the UI.
     *
     * @param icon         Icon image
     */
    protected void setIcon(Icon icon) {
        this.icon = icon;
    }

    /**
     * Retrieves a key/value in this page.
     *
     * @param key      key for the requested data
     * @return data  associated with key
     */
    @Override
    public Object getData(Object key) {
        return pageData.get(key);
    }

    /**
     * Set a key/value in the page.
     *
     * @param key      key for the requested data
     * @param data     data to associated with key
     */
    protected void setData(Object key, Object data) {
        pageData.put(key, data);
    }

    /**
     * Retrieves a PaletteItem from this PalettePage.
     *
     * @param itemId   Id for the PaletteItem
     * @return         PaletteItem with the input ID
     */
    public PaletteItem getItem(String itemId) {
        PaletteItem paletteItem = null;
        // Every group must be a DefaultPaletteGroup or the cast throws; groups are searched in
        // insertion order, the first match wins, and null comes back if none matches.
        for (PaletteGroup iterGroup: paletteGroups) {
            DefaultPaletteGroup defGroup = (DefaultPaletteGroup)iterGroup;
            paletteItem = defGroup.getItem(itemId);
            if (paletteItem != null) {
                break;
            }
        }
        return paletteItem;
    }

    /**
     * Add a group to the palette page
     * @param group
     */
    public void addGroup(PaletteGroup group) {
        // Duplicates are decided by the group's equals; the group already present is kept and the
        // new one is dropped.
        for (PaletteGroup iterGroup: paletteGroups) {
            if (iterGroup.equals(group)) {
                return;
            }
        }
        paletteGroups.add(group);
    }

    /**
     * Removes a PaletteGroup from the PalettePage.
     *
     * @param group
     */
    protected void removeGroup(DefaultPaletteGroup group) {
        if (group == null || !(group instanceof DefaultPaletteGroup)) {
            return;
        }
        // Only the first equal group is removed; the break keeps the for-each from continuing
        // after remove, which would throw ConcurrentModificationException.
        for (PaletteGroup iterGroup: paletteGroups) {
            if (iterGroup.equals(group)) {
                paletteGroups.remove(iterGroup);
                break;
            }
        }
    }

    /**
     * Get a collection of all the PaletteGroups contained in the page.
     * @return unmodifiable collection of PaletteGroups
     */
    @Override
    public Collection<PaletteGroup> getGroups() {
        // A read-only view that reflects later changes made by addGroup and removeGroup.
        return Collections.unmodifiableList(paletteGroups);
    }

    /**
     * Determines if this PalettePage is equal to the input object.
     * If the pageId and name are equal then they are
     * considered equal.
     * You can extend this class and implement for more specific
     * logic for determining if pages are equal.
     * @param  obj      page that is being compared
     * @return boolean  "true" if they are equal, otherwise "false"
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof DefaultPalettePage) {
            return equalsImpl((DefaultPalettePage)obj);
        }
        return false;
    }

    /**
     * Equal pages, by name and page id, give the same hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, getData(PAGE_PAGEID));
    }

    /**
     * Helper method to determine equality.
     * @param page
     * @return true if name and pageId match
     */
    private boolean equalsImpl(DefaultPalettePage page) {
        // Only name and page id take part, so pages differing in description, icon or groups
        // compare equal; the id entry is read as a String, and null matches null.
        String thisPageId = (String) this.getData(PAGE_PAGEID);
        String pagePageId = (String) page.getData(PAGE_PAGEID);
        if (Objects.equals(this.name, page.getName()) &&
            Objects.equals(thisPageId, pagePageId)) {
            return true;
        }
        return false;
    }

    /**
     * Keeps the order of the input and never returns null; for null input the result is an empty
     * list.
     */
    private static List<ShowForTypeRecord> convertToShowForTypeRecords(List<String> showForTypes) {
        List<ShowForTypeRecord> records = new ArrayList<>();
        if (showForTypes != null) {
            for (String item : showForTypes) {
                records.add(new ShowForTypeRecord(item));
            }
            return records;
        }
        return records;
    }

    /**
     * Display page for debug purpose.
     */
    @Override
    public String toString() {
        String temp = String.format(
                "DefaultPage[ name=%s, description=%s, pageId=%s, ShowForTypes=%s, TechnologyScope=%s, Type=%s, PageContext=%s ] \n",
                String.valueOf(this.getName()), 
                String.valueOf(this.getDescription()), 
                String.valueOf(this.getData(PAGE_PAGEID)),
                String.valueOf(this.getData(PAGE_SHOWFORTYPES)),
                String.valueOf(this.getData(PAGE_TECHNOLOGYSCOPES)),
                String.valueOf(this.getData(PAGE_TYPE)),
                String.valueOf(this.getData(PAGE_PAGECONTEXT)));
        
        // Each group is cast to DefaultPaletteGroup; its text, including its sections, is appended
        // after the header line.
        Collection<PaletteGroup>  groups = this.getGroups();
        for (PaletteGroup group: groups) {
             DefaultPaletteGroup defGroup = (DefaultPaletteGroup)group;
             temp = temp + defGroup.toString();
        }
        return temp;
    }
    
    /**
     * Helper method that gets the icon image if the file path given is found.
     * @param iconParm
     */
    private Icon getIconImage(String iconParm){
        Icon icon = null;
        if (iconParm == null) {
            return null;
        }
        try {
            URL url = null;
            // '!' marks a jar path: "C:\lib\x.jar!/img/a.png" becomes
            // "jar:file:/C:/lib/x.jar!/img/a.png", and a string already holding "file:" only gets
            // the "jar:" prefix.
            int index = iconParm.indexOf("!");
            if (index != -1) {
                iconParm = iconParm.replace('\\', '/');
                // See if the icon string already has "file:"
                if (iconParm.indexOf("file:") == -1) {
                    url = new URL("jar:file:/" + iconParm);
                } else {
                    url = new URL("jar:" + iconParm);
                }
            } else {
                // Resolved through the runtime class's loader; DEFAULT_ICON takes this route
                // because it has no '!'.
                url = getClass().getResource(iconParm);
            }
            // Only reached when no URL or resource was found; an existing file at the given path
            // is the last resort.
            if (url == null) {
                File file = new File(iconParm);
                if(file.exists()) {
                    //@TODO: Use new method in Java.
                    url = file.toURL();
                }
            }
            if (url != null) {
                Toolkit toolkit = Toolkit.getDefaultToolkit();
                Image image = toolkit.getImage(url);
                if (image != null) {
                    icon = new ImageIcon(image);
                }
            }
        } catch (Exception ex) {
            // Any failure, including a malformed URL, yields null, so getIcon falls back to
            // DEFAULT_ICON.
            icon = null;
        }
        return icon;
    }

    //Pojo
    public static final class ShowForTypeRecord {
        public final String docType;
        /**
         * False whenever the one-argument constructor is used.
         */
        public final boolean asPreferredPage;

        public ShowForTypeRecord(String type, boolean asPreferredPage) {
            this.docType = type;
            this.asPreferredPage = asPreferredPage;
        }

        public ShowForTypeRecord(String type) {
            this(type, false);
        }

        @Override
        public String toString() {
            // Returning only the type name makes a page's toString print show-for types as, say,
            // "[java, xml]".
            return this.docType;
        }
    }

    /**
     * Immutable holder of page settings; the fields cannot be reassigned, but the lists are kept
     * as passed, not copied.
     */
    public static final class PageRecord {
        public final String name;
        public final String description;
        public final String icon;
        public final String pageId;
        public final String pageEditor;
        public final String projectConfiguration;
        public final String type;
        public final String pageContext;
        public final List<ShowForTypeRecord> showForTypes;
        public final List<String> technologyScopes;

        public PageRecord(String name, String description,
                            String icon, String pageId,
                            String pageEditor,
                            String projectConfiguration,
                            List<ShowForTypeRecord> showForTypes,
                            List<String> technologyScopes,
                            String type, String pageContext) {
            this.name = name;
            this.description = description;
            this.icon = icon;
            this.pageId = pageId;
            this.pageEditor = pageEditor;
            this.projectConfiguration = projectConfiguration;
            this.type = type;
            this.pageContext = pageContext;
            this.showForTypes = showForTypes;
            this.technologyScopes = technologyScopes;
        }
    }
}
