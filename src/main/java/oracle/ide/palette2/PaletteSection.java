package oracle.ide.palette2;

import java.util.Collection;

/**
 * <p>This abstract base class represents a set of <code>PaletteItem</code> 
 * objects that are contained by a <code>PaletteGroup</code> object.
 * @see PaletteItem
 * @see PaletteGroup
 * @hide
 */
public abstract class PaletteSection {

    /**
     * Returns the name of this <code>PaletteSection</code>.
     * @return the name of this <code>PaletteSection</code>
     */
    public abstract String getName();

    /**
     * Returns collection of <code>PaletteItem</code> objects 
     * known to this <code>PaletteSection</code>
     * @return the collection of <code>PaletteItem</code> objects known 
     * to this <code>PaletteSection</code>
     */
    public abstract Collection<PaletteItem> getItems();

    /**
     * Returns the context-based data object associated with the given
     * key.
     * @param key the object that identifies group level data
     * @return the data object associated with the given key
     */
    public abstract Object getData(Object key);
}
