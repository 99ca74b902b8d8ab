package oracle.ide.palette2;

import oracle.ide.controller.ContextMenu;
import oracle.ide.docking.DockableWindow;

/**
 * @hide
 * <p>This abstract base class represents a <code>DockableWindow</code>
 * UI element that organizes <code>PaletteItem</code> objects into
 * collections of <code>PalettePage</code> objects.
 * @see PaletteItem
 * @see PalettePage
 * @see PalettePages
 */
public abstract class PaletteWindow extends DockableWindow {
    /**
     * viewName is handed unchanged to DockableWindow.
     */
    protected PaletteWindow(String viewName) {
        super(viewName);
    }

    /**
     * Registers the specified listener.
     * @param listener the palette listener for this registration
     */
    public abstract void addPaletteListener(PaletteListener listener);

    /**
     * Unregisters the specified listener
     * @param listener the palette listener for this unregistration
     */
    public abstract void removePaletteListener(PaletteListener listener);
    
    public abstract void unSelectSelectedItem();

    public abstract PaletteItem getFocusedItem();
    
    public abstract ContextMenu getContextMenu();


    /**
     * Joins VIEW_TYPE and VIEW_NAME with a dot, giving "PALETTEFACTORY.PALETTE". Renaming either
     * constant changes the view id.
     */
    public static String viewId() {
        StringBuilder sb = new StringBuilder();
        sb.append(VIEW_TYPE).append('.').append(VIEW_NAME);
        return (sb.toString());
    }

    public static final String VIEW_TYPE = "PALETTEFACTORY";
    public static final String VIEW_NAME = "PALETTE";
    
    public static final String LAYOUT_SHOW_PALETTE2 = "Layout.ShowPalette2";
    public static final String LAYOUT_RAISE_PALETTE2 = "Layout.RaisePalette2";
}
