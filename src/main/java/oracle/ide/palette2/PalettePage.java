package oracle.ide.palette2;

import java.util.Collection;

import javax.swing.Icon;

/**
 * @hide
 * <p>This abstract base class represents a pane that is in the
 * <code>PaletteWindow</code> control. You obtain a list of 
 * <code>PalettePage</code> objects from a palette page collection.
 * @see PalettePages
 */
public abstract class PalettePage {

    /**
     * Returns group of <code>PaletteGroup</code> objects that
     * comprise this <code>PalettePage</code>.
     * @return the collection of <code>PaletteGroup</code> objects
     * that comprise this <code>PalettePage</code>
     */
    public abstract Collection<PaletteGroup> getGroups();

    /**
     * Returns the name of this <code>PalettePage</code>.
     * @return the name of this <code>PalettePage</code>
     */
    public abstract String getName();

    /**
     * Returns the description for this <code>PalettePage</code>
     * @return the description for this <code>PalettePage</code>
     */
    public abstract String getDescription();
    
    /**
     * Returns the icon associated with this <code>PalettePage</code>.
     * @return the icon associated with this <code>PalettePage</code>
     */
    public abstract Icon getIcon();
    
    /**
     * Returns the context based data object associated with the given
     * key.
     * @param key the object that identifies group level data
     * @return the data object associated with this page
     */
    public abstract Object getData(Object key);

}
