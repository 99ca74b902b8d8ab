package oracle.ide.palette2;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * This implementation of the palette item interface uses a map to support a rich array of supported data.  You can also
 * always extend this class as needed to support more specific data.
 */
@SuppressWarnings("unchecked")
public class DefaultPaletteItem extends PaletteItem {
    public static final String ITEM_EDITOR = "editor";
    public static final String ITEM_INFO = "info";
    /**
     * Static key to access class path data.
     */
    public static final String ITEM_CLASSPATH = "classPath";
    public static final String ITEM_CLASSNAME = "className";
    public static final String ITEM_LIBRARY = "library";
    public static final String ITEM_TECHNOLOGYSCOPES = "technologyScopes";
    public static final String ITEM_TYPE = "type";
    /**
     * Static key to access weight data.
     */
    public static final String ITEM_WEIGHT = "weight";
    /**
     * Static key to access code snippet data
     */
    public static final String ITEM_CODESNIPPET = "codeSnippet";

    /**
     * Keys are the ITEM_* constants or any other object a caller passes to setData.
     */
    private HashMap itemData;
    private String name;
    private String description;
    private Icon icon;
    private String iconURL;
    private String itemId;
    private String providerId;
    private String searchTextContext;
    private String helpable;


    private void initialize(){
        itemData = new HashMap();
    }

    public DefaultPaletteItem() {
        initialize();
    }

    /**
     * @param name
     * @param description
     * @param icon
     * @param itemId
     * @param providerId
     * @param pageEditor
     * @param technologyScopes
     * @param type
     * @param info
     * @param classPath
     * @param className
     * @param library
     * @param weight
     * @param helpable
     * @param searchTextContext
     */
    public DefaultPaletteItem(String name,
                              String description,
                              String icon,
                              String itemId,
                              String providerId,
                              String pageEditor,
                              List<String> technologyScopes,
                              String type,
                              String info,
                              String classPath,
                              String className,
                              String library,
                              String weight,
                              String helpable,
                              String searchTextContext) {
        initialize();
        // Shared by both public constructors, which differ only in how the icon is given.
        initFields(name,
                   description,
                   itemId,
                   providerId,
                   pageEditor,
                   technologyScopes,
                   type,
                   info,
                   classPath,
                   className,
                   library,
                   weight,
                   helpable,
                   searchTextContext);
        // The icon is set after the other fields; a null string leaves it unset until getIcon
        // supplies the default.
        setIcon(icon);
    }

    /**
     * @param name
     * @param description
     * @param icon
     * @param itemId
     * @param providerId
     * @param pageEditor
     * @param technologyScopes
     * @param type
     * @param info
     * @param classPath
     * @param className
     * @param library
     * @param weight
     * @param helpable
     * @param searchTextContext
     */
    public DefaultPaletteItem(String name,
                              String description,
                              Icon icon,
                              String itemId,
                              String providerId,
                              String pageEditor,
                              List<String> technologyScopes,
                              String type,
                              String info,
                              String classPath,
                              String className,
                              String library,
                              String weight,
                              String helpable,
                              String searchTextContext) {
        initialize();
        initFields(name,
                   description,
                   itemId,
                   providerId,
                   pageEditor,
                   technologyScopes,
                   type,
                   info,
                   classPath,
                   className,
                   library,
                   weight,
                   helpable,
                   searchTextContext);
        // An Icon passed directly leaves iconURL null, so getIconURL returns null for items built
        // this way.
        setIcon(icon);
    }

    /**
     * @param name
     * @param description
     * @param itemId
     * @param providerId
     * @param pageEditor
     * @param technologyScopes
     * @param type
     * @param info
     * @param classPath
     * @param className
     * @param library
     * @param weight
     * @param helpable
     * @param searchTextContext
     */
    private void initFields(String name,
                            String description,
                            String itemId,
                            String providerId,
                            String pageEditor,
                            List<String> technologyScopes,
                            String type,
                            String info,
                            String classPath,
                            String className,
                            String library,
                            String weight,
                            String helpable,
                            String searchTextContext) {
        setName(name);
        setDescription(description);
        setItemId(itemId);
        setProviderId(providerId);
        // Null arguments create no map entry; getData returns null for them as for keys never set.
        if (pageEditor != null) {
            setData(ITEM_EDITOR, pageEditor);
        }
        if (technologyScopes != null) {
            setData(ITEM_TECHNOLOGYSCOPES, technologyScopes);
        }
        if (type != null) {
            setData(ITEM_TYPE, type);
        }
        if (info != null) {
            setData(ITEM_INFO, info);
        }
        if (classPath != null) {
            setData(ITEM_CLASSPATH, classPath);
        }
        if (className != null) {
            setData(ITEM_CLASSNAME, className);
        }
        if (library != null) {
            setData(ITEM_LIBRARY, library);
        }
        // The weight is stored as the given string; nothing here parses it.
        if (weight != null) {
            setData(ITEM_WEIGHT, weight);
        }
        // Unlike the map entries, helpable and search text are plain fields and are assigned even
        // when null.
        setHelpable(helpable);
        setSearchTextContext(searchTextContext);
    }

    /**
     * Returns the name of the PaletteItem.
     * @return             Name of the PaletteItem
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Set the name of the PaletteItem.
     *
     * @param name
     */
    protected void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the description of the PaletteItem in the UI.
     * @return             Description of the PaletteItem
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Set the description of the PaletteItem.
     *
     * @param description
     */
    protected void setDescription(String description) {
        this.description = description;
    }

    /**
     * Get the icon for the UI that represents the item.
     * @return             Icon of the PaletteItem
     */
    @Override
    public Icon getIcon() {
        // The default is loaded lazily; if it also fails to load, icon stays null and the load is
        // retried on each call.
        if (icon == null) {
            setIcon(getIconImage(DefaultPalettePage.DEFAULT_ICON));
        }
        return icon;
    }

    /**
     * Returns the string last given to setIcon(String), even when no image could be loaded from
     * it.
     */
    public String getIconURL() {
        return iconURL;
    }
    
    /**
     * Set the icon of an item for the UI.
     *
     * @param iconParm     String description of the icon URL
     */
    protected void setIcon(String iconParm) {
        iconURL = iconParm;
        // A null string clears iconURL but keeps any icon already set; a string that fails to load
        // sets the icon to null.
        if (iconURL != null) {
            setIcon(getIconImage(iconURL));
        }
    }

    /**
     * Set the icon of an item for the UI.
     *
     * @param icon         Icon image
     */
    protected void setIcon(Icon icon) {
        this.icon = icon;
    }

    /**
     * Returns the item ID of the PaletteItem.
     * @return        item ID
     */
    @Override
    public String getItemId() {
        return itemId;
    }

    /**
     * Set the item ID for this PaletteItem.
     *
     * @param itemId
     */
    protected void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Get the provider ID for the PaletteItem.
     * @return        provider ID
     */
    @Override
    public String getProviderId() {
        return providerId;
    }

    /**
     * Set the provider ID for the PaletteItem.
     *
     * @param providerId
     */
    protected void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    /**
     * Get the search text context of the PaletteItem
     * for search through the palette.
     * @return     search text context of the palette item
     */
    @Override
    public String getSearchTextContext() {
        return searchTextContext;
    }

    /**
     * Sets the search text context for the PaletteItem,
     * which makes it searchable in the palette.
     *
     * @param searchTextContext   search text context
     */
    protected void setSearchTextContext(String searchTextContext) {
        this.searchTextContext = searchTextContext;
    }

    /**
     * Get the helpable ID of the PaletteItem
     * for accessing the proper help within
     * the help system.
     * @return  helpable ID
     */
    @Override
    public String getHelpable() {
        return helpable;
    }

    /**
     * Set the helpable ID of the PaletteItem for accessing
     * the proper help through the help system.
     * @param helpable  helpable ID
     */
    protected void setHelpable(String helpable) {
        this.helpable = helpable;
    }

    /**
     * Retrieves a key/value in this item.
     *
     * @param key      key for the requested data
     * @return data  associated with key
     */
    @Override
    public Object getData(Object key) {
        return itemData.get(key);
    }

    /**
     * Set a key/value in the item.
     *
     * @param key      key for the requested data
     * @param data     data to associated with key
     */
    public void setData(Object key, Object data) {
        // Public here, unlike on groups and pages, so callers can add entries such as
        // ITEM_CODESNIPPET that no constructor sets; a second put under the same key replaces the
        // value.
        itemData.put(key, data);
    }

    /**
     * Determines if this PaletteItem is equal to the input object.
     * If the providerId and itemId are equal then they are
     * considered equal.
     * You can extend this class and implement for more specific
     * logic for determining if items are equal.
     * @param  obj      item that is being compared
     * @return boolean  "true" if they are equal, otherwise "false"
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof DefaultPaletteItem) {
            return equalsImpl((DefaultPaletteItem)obj);
        }
        return false;
    }

    /**
     * Equal items, by providerId and itemId, give the same hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(providerId, itemId);
    }

    /**
     * Helper method to determine equality.
     * @param item
     * @return true if providerId and itemId match
     */
    private boolean equalsImpl(DefaultPaletteItem item) {
        // Only providerId and itemId take part, so items with the same ids but a different name,
        // icon or data compare equal; null matches null.
        if (Objects.equals(this.providerId,
                    item.getProviderId()) &&
            Objects.equals(this.itemId, item.getItemId())) {
            return true;
        }
        return false;
    }

    /**
     * Display item for debug purpose.
     */
    @Override
    public String toString() {
        // A single line ending in a newline; editor, weight and code snippet are not included.
        return String.format("DefaultItem[ name=%s, description=%s, itemId=%s, info=%s, TechnologyScope=%s, Type=%s, Library=%s, ClassPath=%s, ClassName=%s ] \n", 
                String.valueOf(getName()), 
                String.valueOf(getDescription()), 
                String.valueOf(getItemId()),
                String.valueOf(getData(ITEM_INFO)),
                String.valueOf(getData(ITEM_TECHNOLOGYSCOPES)),
                String.valueOf(getData(ITEM_TYPE)),
                String.valueOf(getData(ITEM_LIBRARY)),
                String.valueOf(getData(ITEM_CLASSPATH)),
                String.valueOf(getData(ITEM_CLASSNAME)) );
    }
    
    /**
     * Helper method that gets the icon image if the file path given is found.
     * Methodology gets an image resource that is either within this project
     * or a URL which could also be a JAR (with idem path).
     * @param iconParm
     */
    private Icon getIconImage(String iconParm){
        Icon icon = null;
        if (iconParm == null) {
            return null;
        }
        try {
            URL url = null;
            // A ':' after the first character makes the string a full URL, such as
            // "jar:file:/C:/lib/x.jar!/img/a.png" or "file:/C:/icons/a.png"; any other string, like
            // DEFAULT_ICON or a drive path such as "C:\icons\a.png", is looked up as a classpath
            // resource and then as a file.
            int index = iconParm.indexOf(":");
            if (index > 1) {
                url = new URL(iconParm);
            } else {
                // Resolved through the class loader of the runtime class; a leading '/' makes the
                // path absolute.
                url = getClass().getResource(iconParm);
            }
            // Only reached when no URL or resource was found; an existing file at that path is the
            // last resort.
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
            // Any failure, including a malformed URL, yields null, so getIcon falls back to the
            // default.
            icon = null;
        }
        return icon;
    }
    
}
