package oracle.ideimpl.palette2;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.layout.ViewId;
import oracle.ide.view.View;

/**
 * What a user does to the palette's components, as real Swing events on the event thread.
 */
final class Gestures
{
    /** The popup menu opened last by rightClick. */
    static JPopupMenu popup;

    /** The drawer "Page-Group" (or "Page"), expanded, and its group view. */
    static PaletteGroupUI group(String drawer) throws Exception
    {
        AtomicReference<PaletteGroupUI> group = new AtomicReference<PaletteGroupUI>();
        IdeFixture.onEdt(() -> {
            Dockable dockable = DockStation.getDockStation().getDockable(new ViewId("PALETTEFACTORY", drawer));
            DockStation.getDockStation().activateDockable(dockable);
            group.set((PaletteGroupUI)((View)dockable).getGUI());
            group.get().getTopLevelAncestor().validate();
        });
        return group.get();
    }

    /** The first component of the type under c whose text (of a label or button) is the given one, or null. */
    static <T extends Component> T find(Component c, Class<T> type, String text)
    {
        String its = c instanceof JLabel ? ((JLabel)c).getText() : c instanceof AbstractButton ? ((AbstractButton)c).getText() : null;
        if (type.isInstance(c) && (text == null || text.equals(its)))
        {
            return type.cast(c);
        }
        if (c instanceof Container)
        {
            for (Component child : ((Container)c).getComponents())
            {
                T found = find(child, type, text);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /** The label (PaletteItemUI's ItemUI) that shows the item. */
    static Component item(PaletteGroupUI group, String text)
    {
        for (PaletteItemUI itemUI : group.getAllPaletteItemUIs())
        {
            JLabel label = (JLabel)itemUI.getComponent(0);
            if (label.getText().equals(text))
            {
                return label;
            }
        }
        return null;
    }

    /** A press and release of the left button, with the modifiers and click count given. */
    static void click(Component c, int modifiers, int clickCount) throws Exception
    {
        IdeFixture.onEdt(() -> {
            long now = System.currentTimeMillis();
            int mask = modifiers | InputEvent.BUTTON1_DOWN_MASK;
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, now, mask, 5, 5, clickCount, false, MouseEvent.BUTTON1));
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, now, modifiers, 5, 5, clickCount, false, MouseEvent.BUTTON1));
        });
    }

    /** A right-click at (5, y) (the popup trigger on press); the texts of the menu it opened. */
    static List<String> rightClick(Component c, int y) throws Exception
    {
        popup = null;
        MenuSelectionManager.defaultManager().clearSelectedPath();
        IdeFixture.onEdt(() -> {
            long now = System.currentTimeMillis();
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON3_DOWN_MASK, 5, y, 1, true, MouseEvent.BUTTON3));
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, now, 0, 5, y, 1, false, MouseEvent.BUTTON3));
            popup = (JPopupMenu)MenuSelectionManager.defaultManager().getSelectedPath()[0];
        });
        List<String> texts = new ArrayList<String>();
        for (Component entry : popup.getComponents())
        {
            texts.add(((JMenuItem)entry).getText());
        }
        return texts;
    }

    /** Chooses the entry of the open popup as a click would; returns once it ran or opened a dialog. */
    static void choose(String text) throws Exception
    {
        for (Component entry : popup.getComponents())
        {
            if (((JMenuItem)entry).getText().equals(text))
            {
                SwingUtilities.invokeLater(() -> {
                    MenuSelectionManager.defaultManager().clearSelectedPath();
                    ((JMenuItem)entry).doClick(0);
                });
                IdeFixture.flush();
                return;
            }
        }
        throw new AssertionError(text + " not in the menu");
    }

    /** Waits for a component of the type (a dialog, or a component in one) in a showing window. */
    static <T extends Component> T showing(Class<T> type) throws Exception
    {
        AtomicReference<T> found = new AtomicReference<T>();
        for (int i = 0; i < 100 && found.get() == null; i++)
        {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows())
                {
                    if (w.isShowing() && find(w, type, null) != null)
                    {
                        found.set(find(w, type, null));
                    }
                }
            });
        }
        if (found.get() == null)
        {
            throw new AssertionError("no " + type.getSimpleName() + " showing");
        }
        return found.get();
    }

    /** Presses OK of the dialog; true when it closed. */
    static boolean ok(JEWTDialog dialog) throws Exception
    {
        IdeFixture.onEdt(dialog::pressOK);
        return !dialog.isShowing();
    }
}
