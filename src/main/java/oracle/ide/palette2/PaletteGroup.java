package oracle.ide.palette2;

import java.util.Collection;

import javax.swing.Icon;

import oracle.ide.Context;

/**
 * A named group of sections on a palette page. Subclasses supply the sections, name, description,
 * icon and keyed data, and decide through isVisible whether the group shows for a given Context.
 */
public abstract class PaletteGroup {
    /**
     * Returns the collection of <code>PaletteSection</code>s that is
     * contained by this <code>PaletteGroup</code>.
     * @return the collection of <code>PaletteSection</code>s that is
     * contained by this <code>PaletteGroup</code>
     */
    public abstract Collection<PaletteSection> getSections();
    
    /**
     * Returns the <code>String</code> that represents the name of
     * this <code>PaletteGroup</code>.
     * @return the <code>String</code> that represents the name of
     * this <code>PaletteGroup</code>
     */
    public abstract String getName();

    /**
     * Returns the <code>String</code> that provides the description
     * of this <code>PaletteGroup</code>.
     * @return the <code>String</code> that provides the description
     * of this <code>PaletteGroup</code>
     */
    public abstract String getDescription();

    /**
     * Returns the icon associated with this <code>PaletteGroup</code>.
     * @return the icon associated with this <code>PaletteGroup</code>
     */
    public abstract Icon getIcon();
    
    /**
     * Returns the <code>Object</code> associated with the specified key.
     * @param key the key
     * @return the <code>Object</code> associated with the specified key
     */
    public abstract Object getData(Object key);
    
    /**
     * Return true if the group is visible based on the context. The implementation
     * need to determine evaluate whether the <code>Context</code> is valid and
     * based on this condition return true/false.
     * @param context The context of the visibility
     * @return true if the group is visible in the given context
     */
     public abstract boolean isVisible(Context context);
}
