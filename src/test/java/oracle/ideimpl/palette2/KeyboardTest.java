/*
 * Drives the palette with real key presses posted to the AWT event queue and checks which
 * component owns the keyboard focus after each press. The one test starts the IDE on a Java file,
 * fetches the combo box, the search field and two drawer views, and puts the focus on the combo
 * box. It then walks Tab forward through the search field and the drawers and back to the combo
 * box, then Shift+Tab backward, with the arrow keys moving between items inside a drawer. press
 * reads the focus owner through owner(), posts the key, polls until the owner changes and then
 * flushes, so each assertion reads the settled focus.
 */
package oracle.ideimpl.palette2;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.docking.DockStation;
import oracle.ide.layout.ViewId;
import oracle.ide.view.View;

import org.junit.jupiter.api.Test;

/** The keyboard in the palette (PaletteWindowFocusTraversalPolicy, PaletteItemUI). */
class KeyboardTest
{
    @Test
    void tabRunsComboSearchFieldDrawersAndBackAndArrowsMoveBetweenItems() throws Exception
    {
        IdeFixture.start("examples/Hello.java");
        JComboBox<?> combo = Gestures.find(Ide.getMainWindow(), JComboBox.class, null);
        JTextField search = Gestures.find(Ide.getMainWindow(), JTextField.class, null);
        // Both drawers are fetched before the focus goes to the combo box, because fetching a
        // drawer's view asks for the focus and would otherwise pull it away from the starting
        // point.
        PaletteGroupUI controls = group("Swing-Controls");
        PaletteGroupUI containers = group("Swing-Containers");
        IdeFixture.onEdt(combo::requestFocusInWindow);
        // requestFocusInWindow is only a request, so the test waits until the combo box really
        // owns the focus; the first press must start from a known owner.
        waitForFocus(combo);

        press(KeyEvent.VK_TAB, 0);
        assertSame(search, owner());
        press(KeyEvent.VK_TAB, 0);
        assertSame(controls, owner());
        press(KeyEvent.VK_DOWN, 0);
        assertSame(Gestures.item(controls, "JButton"), owner());
        press(KeyEvent.VK_DOWN, 0);
        assertSame(Gestures.item(controls, "JCheckBox"), owner());
        // From an item, Tab leaves the drawer; isDescendingFrom is used because any component
        // inside Containers may take the focus.
        press(KeyEvent.VK_TAB, 0);
        assertTrue(SwingUtilities.isDescendingFrom(owner(), containers));
        // Tab from the last drawer wraps around to the combo box, which closes the cycle.
        press(KeyEvent.VK_TAB, 0);
        assertSame(combo, owner());

        // Shift+Tab from the combo box wraps backward into the last drawer and lands on its last
        // item, JScrollPane.
        press(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK);
        assertSame(Gestures.item(containers, "JScrollPane"), owner());
        // Up then Down must return to the same item, so the arrows move one item each way.
        press(KeyEvent.VK_UP, 0);
        assertSame(Gestures.item(containers, "JPanel"), owner());
        press(KeyEvent.VK_DOWN, 0);
        assertSame(Gestures.item(containers, "JScrollPane"), owner());
        press(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK);
        assertTrue(SwingUtilities.isDescendingFrom(owner(), controls));
        press(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK);
        assertSame(search, owner());
        press(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK);
        assertSame(combo, owner());
    }

    private static Component owner()
    {
        // This can be null when no component of this application has the focus, and the assertSame
        // checks then fail.
        return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    }

    /** A key press on the component that has the focus, through the event queue; waits for the focus to move. */
    private static void press(int key, int modifiers) throws Exception
    {
        Component from = owner();
        // The char is '\t' for Tab and CHAR_UNDEFINED for the other keys, as AWT expects on a
        // KEY_PRESSED for an action key such as an arrow.
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
            new KeyEvent(from, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modifiers, key,
                         key == KeyEvent.VK_TAB ? '\t' : KeyEvent.CHAR_UNDEFINED));
        // The poll runs at most 40 × 25 ms, about one second, and stops early once the focus has
        // left from; on a timeout the caller's assertion reports the failure.
        for (int i = 0; i < 40 && owner() == from; i++)
        {
            Thread.sleep(25);
        }
        IdeFixture.flush();
    }

    private static void waitForFocus(Component c) throws Exception
    {
        // Same one-second budget as press; on a timeout it returns without an error, and the next
        // assertion fails instead.
        for (int i = 0; i < 40 && owner() != c; i++)
        {
            Thread.sleep(25);
        }
    }

    /** The view of the drawer "Page-Group" (getting it asks for the focus). */
    private static PaletteGroupUI group(String drawer)
    {
        // The dockable is looked up by the palette factory's id and the drawer name, then cast to
        // View and its GUI to PaletteGroupUI.
        return (PaletteGroupUI)((View)DockStation.getDockStation().getDockable(new ViewId("PALETTEFACTORY", drawer))).getGUI();
    }
}
