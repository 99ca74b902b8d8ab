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

import oracle.ide.Context;

/**
 * This implementation of the palette group interface uses a map to support a rich array of supported data.  You can also
 * always extend this class as needed to support more specific data.
 */
@SuppressWarnings("unchecked")
public class DefaultPaletteGroup extends PaletteGroup {
    /**
     * Keys into the group's data map, read through getData.
     */
    public static final String GROUP_GROUPID = "groupId";
    public static final String GROUP_GROUPEDITOR = "groupEditor";
    public static final String GROUP_PROJECTCONFIGURATION = "projectConfiguration";
    public static final String GROUP_SHOWFORTYPES = "showForTypes";
    public static final String GROUP_TECHNOLOGYSCOPES = "technologyScopes";
    public static final String GROUP_TYPE = "type";

    private HashMap groupData;
    private List<PaletteSection> paletteSections;
    private String name;
    private String description;
    private Icon icon;
    private String iconURL;


    private void initialize(){
        groupData = new HashMap();
        paletteSections = new ArrayList<PaletteSection>();
    }

    public DefaultPaletteGroup() {
        initialize();
    }

    /**
     * @param name
     * @param description
     * @param groupId
     * @param type
     */
    public DefaultPaletteGroup(String name,
                               String description,
                               String groupId,
                               String type) {
        // Icon, editor, project configuration, show-for types and technology scopes are left
        // unset.
        this(name, description, null, groupId, null, null, null, null, type);
    }

    /**
     *
     * @param name
     * @param description
     * @param icon
     * @param groupId
     * @param groupEditor
     * @param projectConfiguration
     * @param showForTypes
     * @param technologyScopes
     * @param type
     */
    public DefaultPaletteGroup(String name,
                               String description,
                               String icon,
                               String groupId,
                               String groupEditor,
                               String projectConfiguration,
                               List<String> showForTypes,
                               List<String> technologyScopes,
                               String type) {
        initialize();
        setName(name);
        setDescription(description);
        // Loads the icon eagerly; a null icon string leaves it unset until getIcon supplies the
        // default.
        setIcon(icon);
        // Null arguments create no map entry, so getData returns null for them just as for keys
        // never set.
        if (groupId != null) {
            setData(GROUP_GROUPID, groupId);
        }
        if (groupEditor != null) {
            setData(GROUP_GROUPEDITOR, groupEditor);
        }
        if (projectConfiguration != null) {
            setData(GROUP_PROJECTCONFIGURATION, projectConfiguration);
        }
        if (showForTypes != null) {
            setData(GROUP_SHOWFORTYPES, showForTypes);
        }
        if (technologyScopes != null) {
            setData(GROUP_TECHNOLOGYSCOPES, technologyScopes);
        }
        if (type != null) {
            setData(GROUP_TYPE, type);
        }
    }

    /**
     * Retrieves a key/value in this group.
     *
     * @param key      key for the requested data
     * @return data  associated with key
     */
    @Override
    public Object getData(Object key) {
        return groupData.get(key);
    }

    /**
     * Set a key/value in the group.
     *
     * @param key      key for the requested data
     * @param data     data to associated with key
     */
    protected void setData(Object key, Object data) {
        groupData.put(key, data);
    }

    /**
     * Retrieves a PaletteItem from this PaletteGroup.
     *
     * @param itemId   Id for the PaletteItem
     * @return         PaletteItem with the input ID
     */
    public PaletteItem getItem(String itemId) {
        PaletteItem paletteItem = null;
        for (PaletteSection iterSection: paletteSections) {
            // Every section must be a DefaultPaletteSection or this cast throws; the first section
            // holding the id wins, and null comes back when none does or the group is empty.
            paletteItem = ((DefaultPaletteSection)iterSection).getItem(itemId);
            if (paletteItem != null) {
                break;
            }
        }
        return paletteItem;
    }

    /**
     * Add a PaletteSection to the PaletteGroup.
     *
     * @param section
     */
    public void addSection(PaletteSection section) {
       // Duplicates are decided by the section's equals; the one already present is kept and the
       // new one is dropped.
       for (PaletteSection iterSection: paletteSections) {
            if (iterSection.equals(section)) {
                return;
            }
        }
        paletteSections.add(section);
    }

    /**
     * Removes a PaletteSection from the PaletteGroup.
     *
     * @param section
     */
    protected void removeSection(PaletteSection section) {
        if (section == null || !(section instanceof PaletteSection)) {
            return;
        }
        // Only the first equal section is removed; the break is required because continuing the
        // for-each after remove would throw ConcurrentModificationException.
        for (PaletteSection iterSection: paletteSections) {
            if (iterSection.equals(section)) {
                paletteSections.remove(iterSection);
                break;
            }
        }
    }

    /**
     * Removes all the PaletteSections associated with the PaletteGroup from it.
     */
    protected void removeAllSections() {
        paletteSections.clear();
    }

    /**
     * Returns the name of the PaletteGroup.
     * @return             Name of the PaletteGroup
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Set the name of the PaletteGroup.
     *
     * @param name
     */
    protected void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the description of the PaletteGroup in the UI.
     * @return             Description of the PaletteGroup
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Set the description of the PaletteGroup.
     *
     * @param description
     */
    protected void setDescription(String description) {
        this.description = description;
    }

    /**
     * Get the icon of the PaletteGroup for the UI.
     *
     * @return             Icon of the PaletteGroup
     */
    @Override
    public Icon getIcon() {
        // The default is loaded lazily on first request; if it cannot be loaded either, icon stays
        // null and the load is tried again on every call.
        if (icon == null) {
            setIcon(getIconImage(DefaultPalettePage.DEFAULT_ICON));
        }
        return icon;
    }

    /**
     * Set the icon of the PaletteGroup for the UI.
     *
     * @param iconParm     String description of the icon URL
     */
    protected void setIcon(String iconParm) {
        iconURL = iconParm;
        // A null string clears iconURL but keeps any icon already set; a string that fails to load
        // sets the icon to null, so getIcon shows the default.
        if (iconURL != null) {
            setIcon(getIconImage(iconURL));
        }
    }

    /**
     * Set the icon of the PaletteGroup for the UI.
     *
     * @param icon         Icon image
     */
    protected void setIcon(Icon icon) {
        this.icon = icon;
    }

    /**
     * Get a collection of the PaletteSections within the PaletteGroup.
     *
     * @return            Collection of PaletteSections
     */
    @Override
    public Collection<PaletteSection> getSections() {
        // A read-only view: later adds and removes show through it, but callers cannot change the
        // list themselves.
        return Collections.unmodifiableList(paletteSections);
    }

    /**
     * Indicates whether or not this PaletteGroup is visible or not.
     * Always defaults to true, means it will always be visible.
     * You can extend this class and implement for more specific
     * logic for indicating visible or not.
     * @return      true or false for visible
     */
    @Override
    public boolean isVisible(Context context) {
        // Ignores the context, so every group is shown.
        return true;
    }

    /**
     * Determines if this PaletteGroup is equal to the input object.
     * If the name and groupId are equal then they are considered equal.
     * You can extend this class and implement for more specific
     * logic for determining if groups are equal.
     * @param  obj      group that is being compared
     * @return boolean  "true" if they are equal, otherwise "false"
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof DefaultPaletteGroup) {
            return equalsImpl((DefaultPaletteGroup)obj);
        }
        return false;
    }

    /**
     * Equal groups, by name and group id, give the same hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, getData(GROUP_GROUPID));
    }

    /**
     * Helper method to determine equality.
     * @param group
     * @return true if name and groupId match
     */
    private boolean equalsImpl(DefaultPaletteGroup group) {
        // Only the name and the group id take part, so groups differing in description, icon, type
        // or sections compare equal; the id entry is read as a String, and null matches null.
        String thisGroupId = (String) this.getData(GROUP_GROUPID);
        String pageGroupId = (String) group.getData(GROUP_GROUPID);
        if (Objects.equals(this.name, group.getName()) &&
            Objects.equals(thisGroupId, pageGroupId)) {
            return true;
        }
        return false;
    }

    /**
     * Display group for debug purpose.
     */
    @Override
    public String toString() {
        String temp = String.format(
                "DefaultGroup[ name=%s, description=%s, groupId=%s, ShowForTypes=%s, TechnologyScope=%s, Type=%s ] \n",
                String.valueOf(this.getName()), 
                String.valueOf(this.getDescription()), 
                String.valueOf(this.getData(GROUP_GROUPID)),
                String.valueOf(this.getData(GROUP_SHOWFORTYPES)),
                String.valueOf(this.getData(GROUP_TECHNOLOGYSCOPES)),
                String.valueOf(this.getData(GROUP_TYPE)));
        
        // Each section is cast to DefaultPaletteSection and its text appended after the header,
        // which ends in a newline.
        Collection<PaletteSection>  sections = this.getSections();
        for (PaletteSection section: sections) {
             DefaultPaletteSection defSection = (DefaultPaletteSection)section;
             temp = temp + defSection.toString();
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
            // A '!' marks a path into a jar, such as "C:\lib\x.jar!/img/a.png", which becomes
            // "jar:file:/C:/lib/x.jar!/img/a.png"; a string without one is looked up as a
            // classpath resource.
            int index = iconParm.indexOf("!");
            if (index != -1) {
                // Backslashes are turned into slashes so a Windows path forms a valid jar URL.
                iconParm = iconParm.replace('\\', '/');
                // See if the icon string already has "file:"
                if (iconParm.indexOf("file:") == -1) {
                    url = new URL("jar:file:/" + iconParm);
                } else {
                    // A string that already holds "file:", such as "file:/C:/lib/x.jar!/a.png",
                    // only gets the "jar:" prefix, giving "jar:file:/C:/lib/x.jar!/a.png".
                    url = new URL("jar:" + iconParm);
                }
            } else {
                // Resolved through the class loader of the runtime class; a leading '/' makes the
                // path absolute, as with DEFAULT_ICON.
                url = getClass().getResource(iconParm);
            }
            // Only reached when no resource was found; an existing file at the given path is the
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
            // A malformed URL or any other failure yields null, so getIcon falls back to the
            // default icon.
            icon = null;
        }
        return icon;
    }

}
