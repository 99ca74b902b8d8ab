/*
 * Records every PaletteListener callback as a string in heard, in the order the calls arrive, so a
 * test can compare the palette's event sequence with an expected list. Each callback hands its
 * method name to note, which appends it, followed by a space and the name when the source is a
 * page or an item, as in "itemSelected JButton".
 */
package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.palette2.PaletteEvent;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteListener;
import oracle.ide.palette2.PalettePage;

/** A PaletteListener that notes each call as "method", plus " name" when the source is a page or an item. */
final class EventLog implements PaletteListener
{
    final List<String> heard = new ArrayList<String>();

    private void note(String method, PaletteEvent e)
    {
        Object source = e.getSource();
        // Any other source, or a null name, gives the bare method name.
        String name = source instanceof PalettePage ? ((PalettePage)source).getName()
                    : source instanceof PaletteItem ? ((PaletteItem)source).getName() : null;
        heard.add(name == null ? method : method + " " + name);
    }

    public void paletteOpened(PaletteEvent e) { note("paletteOpened", e); }
    public void paletteClosed(PaletteEvent e) { note("paletteClosed", e); }
    public void selectionChanged(PaletteEvent e) { note("selectionChanged", e); }
    public void itemSelected(PaletteEvent e) { note("itemSelected", e); }
    public void itemUnselected(PaletteEvent e) { note("itemUnselected", e); }
    public void stickyModeActivated(PaletteEvent e) { note("stickyModeActivated", e); }
    public void stickyModeDeactivated(PaletteEvent e) { note("stickyModeDeactivated", e); }
}
