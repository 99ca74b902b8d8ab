/*
 * Starts the IDE and clicks or presses keys on items of the Swing-Controls group. An EventLog
 * added as palette listener records the events, and the tests check their order together with the
 * selected item and the context selection. heard() empties the log on each call, so every
 * assertion sees only the events caused by the gestures since the previous call.
 */
package oracle.ideimpl.palette2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Element;
import oracle.ide.palette2.PaletteItem;

import org.junit.jupiter.api.Test;

/** Selecting items with the mouse and the keyboard, heard by a PaletteListener. */
class SelectionTest
{
    private final EventLog log = new EventLog();

    /** What the listener heard since the last call. */
    private List<String> heard()
    {
        // The log is copied before it is cleared, so the returned list keeps the events.
        List<String> heard = new ArrayList<String>(log.heard);
        log.heard.clear();
        return heard;
    }

    private static PaletteItem selected()
    {
        return IdeFixture.window().getSelectedItem();
    }

    @Test
    void clicksCtrlShiftDoubleClickAndEnterSelectItems() throws Exception
    {
        IdeFixture.start("examples/Hello.java");
        IdeFixture.window().addPaletteListener(log);
        PaletteGroupUI controls = Gestures.group("Swing-Controls");
        Component button = Gestures.item(controls, "JButton");
        Component checkBox = Gestures.item(controls, "JCheckBox");

        Gestures.click(button, 0, 1);
        assertEquals(List.of("itemSelected JButton"), heard());
        assertEquals("JButton", selected().getName());
        Element[] selection = IdeFixture.window().getContext().getSelection();
        // The context's selection wraps the selected palette item in a PaletteSelectionElement.
        assertSame(selected(), ((PaletteSelectionElement)selection[0]).getPaletteItem());

        Gestures.click(checkBox, 0, 1);
        assertEquals(List.of("itemUnselected JButton", "itemSelected JCheckBox"), heard());

        // A Ctrl-click on the selected item unselects it, leaving no selected item and an empty
        // context selection. A second Ctrl-click selects it again.
        Gestures.click(checkBox, InputEvent.CTRL_DOWN_MASK, 1);
        assertEquals(List.of("itemUnselected JCheckBox"), heard());
        assertEquals(null, selected());
        assertEquals(0, IdeFixture.window().getContext().getSelection().length);
        Gestures.click(checkBox, InputEvent.CTRL_DOWN_MASK, 1);
        assertEquals(List.of("itemSelected JCheckBox"), heard());

        // A Shift-click moves the selection and turns on sticky mode. A plain click then ends
        // sticky mode before the item is reselected.
        Gestures.click(button, InputEvent.SHIFT_DOWN_MASK, 1);
        assertEquals(List.of("itemUnselected JCheckBox", "itemSelected JButton", "stickyModeActivated"), heard());
        Gestures.click(button, 0, 1);
        assertEquals(List.of("stickyModeDeactivated", "itemSelected JButton"), heard());
        Gestures.click(checkBox, 0, 1);
        // A double click after a single click reports a second selection and then turns on sticky
        // mode.
        Gestures.click(checkBox, 0, 2);
        assertEquals(List.of("itemUnselected JButton", "itemSelected JCheckBox", "itemSelected JCheckBox",
                             "stickyModeActivated"), heard());
        // This plain click only ends sticky mode. Its events are discarded so the keyboard checks
        // start from an empty log.
        Gestures.click(checkBox, 0, 1);
        heard();

        // The focused item follows keyboard focus. Enter on it selects it, and focus stays on the
        // selected item's UI.
        IdeFixture.onEdt(() -> button.requestFocusInWindow());
        assertEquals("JButton", IdeFixture.window().getFocusedItem().getName());
        IdeFixture.onEdt(() -> button.dispatchEvent(new KeyEvent(button, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                                                                 0, KeyEvent.VK_ENTER, '\n')));
        assertEquals(List.of("itemUnselected JCheckBox", "itemSelected JButton"), heard());
        assertEquals("JButton", selected().getName());
        assertTrue(PaletteControllerUI.getInstance().getSelectedItemUI().hasFocus());
    }
}
