/*
 * Callbacks for palette window events; each receives a PaletteEvent whose kind string names what
 * happened.
 */
package oracle.ide.palette2;

import java.util.EventListener;

/**
 * @hide
 * <p>Receives the events of the <code>PaletteWindow</code>.
 * @see PaletteWindow#addPaletteListener
 */
public interface PaletteListener extends EventListener {

    public void paletteOpened(PaletteEvent event);

    public void paletteClosed(PaletteEvent event);

    public void selectionChanged(PaletteEvent event);

    public void itemSelected(PaletteEvent event);

    /**
     * Also hears a replaced item, or a dropped one reported under a caller-given kind.
     */
    public void itemUnselected(PaletteEvent event);

    public void stickyModeActivated(PaletteEvent event);

    public void stickyModeDeactivated(PaletteEvent event);
}
