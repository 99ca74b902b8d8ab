package oracle.ide.palette2;

import java.awt.datatransfer.DataFlavor;

import javax.swing.Icon;

/**
 * @hide
 * <p>This abstract base class represents a placeable element in
 * the <code>PaletteWindow</code>
 * @see PaletteWindow
 */
public abstract class PaletteItem {

    /**
     * Returns the name of this <code>PaletteItem</code>.
     * @return the name of this <code>PaletteItem</code>.
     */
    public abstract String getName();
    
    /**
     * Returns the description of this <code>PaletteItem</code>.
     * @return the description of this <code>PaletteItem</code>.
     */
    public abstract String getDescription();
    
    /**
     * Returns the icon that represents this <code>PaletteItem</code>.
     * @return the icon that represents this <code>PaletteItem</code>.
     */
    public abstract Icon getIcon();
    
    /**
     * Returns the identifier that uniquely identifies this
     * <code>PaletteItem</code> within its
     * <code>PaletteSection</code> object
     * @return the item id associated with this palette item
     */
    public abstract String getItemId();
    
    /**
     * Returns the <code>String</code> use by this
     * <code>PaletteItem</code> to identify its
     * <code>PalettePageProvider</code> object.
     * @return the <code>String</code> used by this
     * <code>PaletteItem</code> to identify its
     * <code>PalettePageProvider</code> object
     */
    public abstract String getProviderId();
    
    /**
     * Returns context used to look up a given relevant search text associated with
     * the calling item.
     * @return context for the search api.
     */
    public abstract String getSearchTextContext();

    /**
     * Returns the help id from this <code>PaletteItem</code>.
     * @return the help id of this <code>PaletteItem</code>.
     */
    public abstract String getHelpable();

    /**
     * Returns the context-based data object associated with the given
     * key.
     * @param key the object that identifies group level data
     * @return the Data object associate with the given key.
     */
    public abstract Object getData(Object key);


    /**
     * Lets a PaletteItem travel through Swing data transfer, such as drag and drop. Built from a
     * class, so its MIME type is application/x-java-serialized-object with class PaletteItem.
     * "PaletteItem" is only the human-readable name.
     */
    public static final DataFlavor PALETTE_ITEM_FLAVOR = 
        new DataFlavor(PaletteItem.class, "PaletteItem");
}
