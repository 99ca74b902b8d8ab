// Stand-in for the host IDE: the IDE's own resource bundle; it has no entries, so its icons are blank.
package oracle.ide.resource;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;

public final class IdeArb extends ArrayResourceBundle {
    private static final IdeArb INSTANCE = new IdeArb();

    public static ArrayResourceBundle getInstance() {
        return INSTANCE;
    }

    public static Icon getIcon(int index) {
        return INSTANCE.getIconImpl(index);
    }

    @Override
    protected Object[] getContents() {
        return new Object[0];
    }
}
