/*
 * Drives the palette search end to end in one IDE that start() opens once for all the tests. Each
 * test types into the dock's search field and starts a search with Go or Enter. It then waits
 * until Go is visible again and reads the label texts of the "Search Results" drawer. Keywords'
 * static latch lets a test hold a search while it runs, so the searching state can be checked.
 * Tests that change the selected page pick "Swing" again at the end, so later tests start from the
 * same page.
 */
package oracle.ideimpl.palette2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.ceditor.CodeEditor;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DrawerWindow;
import oracle.ide.layout.ViewId;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteSearch;
import oracle.ide.view.View;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The search field, Go and Stop, SearchThread and the "Search Results" drawer. */
class SearchTest
{
    /** Named by the Widget item of pages-search-drag.xml: takes "gadget"; "slow" first waits for the gate. */
    public static class Keywords implements PaletteSearch
    {
        /**
         * A count of 0 makes await return at once. A test swaps in a latch of 1 to hold the search
         * until it counts down. The field is volatile so the thread running the search sees the
         * latch the test thread set.
         */
        static volatile CountDownLatch gate = new CountDownLatch(0);

        public boolean searchItemContainsText(PaletteItem item, String text)
        {
            try
            {
                // Only "slow" blocks, so every other search runs straight through even while a
                // held latch is in place.
                if (text.equals("slow"))
                {
                    gate.await();
                }
            }
            catch (InterruptedException e)
            {
                // The method declares no checked exception, so an interrupt while held is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            return text.equals("gadget");
        }
    }

    @BeforeAll
    static void start() throws Exception
    {
        // This must be set before the IDE starts, because the manifests are read during start. The
        // two paths are joined with the platform path separator, which is the form Ide.start
        // splits.
        System.setProperty("ide.extra.manifests", "examples/extension.xml" + File.pathSeparator + "src/test/resources/pages-search-drag.xml");
        IdeFixture.start("examples/Hello.java");
    }

    private static Container dock()
    {
        return DockStation.getDockStation().getGUI();
    }

    private static JTextField field()
    {
        return Gestures.find(dock(), JTextField.class, null);
    }

    private static AbstractButton button(String text)
    {
        return Gestures.find(dock(), AbstractButton.class, text);
    }

    /**
     * Walks the tree depth first and adds each component before its children, so labels come out
     * in tree order.
     */
    private static void collect(Component c, List<Component> all)
    {
        all.add(c);
        if (c instanceof Container)
        {
            for (Component child : ((Container)c).getComponents())
            {
                collect(child, all);
            }
        }
    }

    private static Dockable resultsDrawer()
    {
        // Looked up by its view id on each call rather than kept in a field.
        return DockStation.getDockStation().getDockable(new ViewId("PALETTEFACTORY", "PALETTE2_SEARCH"));
    }

    /** The texts of the labels in the results drawer. */
    private static List<String> results()
    {
        List<Component> all = new ArrayList<Component>();
        collect(((View)resultsDrawer()).getGUI(), all);
        List<String> texts = new ArrayList<String>();
        for (Component c : all)
        {
            if (c instanceof JLabel)
            {
                texts.add(((JLabel)c).getText());
            }
        }
        return texts;
    }

    /**
     * Waits until Go is back, that is until the search thread has ended on the event thread, then
     * runs what showing the results queued.
     */
    private static void awaitEnd() throws Exception
    {
        // Go is hidden while a search runs, so this polls up to 100 times at 50 ms, about 5
        // seconds, for it to return.
        for (int i = 0; i < 100 && !button("Go").isVisible(); i++)
        {
            Thread.sleep(50);
        }
        // Runs the events still queued so the drawer holds the new labels before results() reads
        // them. The assert after it fails the test if Go never came back.
        IdeFixture.flush();
        assertTrue(button("Go").isVisible(), "the search did not end");
    }

    /** Types the text, presses Go and returns the results once the search has ended. */
    private static List<String> search(String text) throws Exception
    {
        // The text is set and Go clicked on the event thread, as Swing components require.
        IdeFixture.onEdt(() -> {
            field().setText(text);
            button("Go").doClick();
        });
        awaitEnd();
        return results();
    }

    @Test
    void enterInTheFieldListsMatchesInTheResultsDrawerFirstAndExpanded() throws Exception
    {
        JTextField field = field();
        IdeFixture.onEdt(() -> {
            field.setText("jt");
            // A pressed Enter is sent straight to the field, without touching Go, to show that
            // Enter alone starts the search.
            field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
        });
        awaitEnd();

        assertEquals(List.of("JTextField (Swing.Controls)"), results());
        DrawerWindow drawers = DockStation.getDockStation().getDrawerWindow(resultsDrawer());
        assertSame(resultsDrawer(), drawers.drawerViews().get(0));
        assertTrue(drawers.showing((View)resultsDrawer()) && drawers.isExpanded((View)resultsDrawer()));
        assertFalse(button("Stop Search").isVisible());
        assertTrue(field.isEnabled());
        // Focus comes back to the field later, so this polls up to 40 times at 50 ms before the
        // check.
        for (int i = 0; i < 40 && !field.isFocusOwner(); i++)
        {
            Thread.sleep(50);
        }
        assertTrue(field.isFocusOwner());
    }

    @Test
    void matchesAreNamesInAnyCaseOrTakenByTheItemsSearchClassOnceAsOnTheSelectedPage() throws Exception
    {
        assertEquals(List.of("JButton (Swing.Controls)"), search("BUTT"));
        assertEquals(List.of("Widget (Alpha.First)"), search("GADGET"));
        // Shared is on Alpha and Beta; All Pages, searched after the selected page, has Alpha's first.
        IdeFixture.pick("Beta");
        assertEquals(List.of("Shared (Beta.Second)"), search("shared"));
        // A search with no match shows a single label carrying the empty message.
        assertEquals(List.of("No results to display."), search("nothing"));
        // Restores the page the other tests expect.
        IdeFixture.pick("Swing");
    }

    @Test
    void whileSearchingStopTakesGosPlaceAndStopShowsNoResults() throws Exception
    {
        search("jb");
        JProgressBar bar = Gestures.find(dock(), JProgressBar.class, null);
        // The listener may add values while the test thread reads them, so a copy-on-write list is
        // used.
        List<Integer> progress = new CopyOnWriteArrayList<Integer>();
        bar.getModel().addChangeListener(e -> progress.add(bar.getValue()));
        // A fresh latch of 1 is set before Go, so the "slow" search stays blocked in Keywords
        // until the countDown below.
        Keywords.gate = new CountDownLatch(1);
        IdeFixture.onEdt(() -> {
            field().setText("slow");
            button("Go").doClick();
        });

        // These checks need no waiting, because the held search keeps the searching state in
        // place.
        assertFalse(button("Go").isVisible() || field().isEnabled());
        assertTrue(button("Stop Search").isVisible() && bar.isVisible() && Gestures.find(dock(), JLabel.class, "Searching...").isVisible());
        DrawerWindow drawers = DockStation.getDockStation().getDrawerWindow(resultsDrawer());
        // The results drawer opens only when results are shown, and it is not open during the
        // search.
        assertFalse(drawers.showing((View)resultsDrawer()));
        // Stop is pressed while the search is still held, and only then is the gate released so
        // the thread can end. After that the drawer must stay closed.
        IdeFixture.onEdt(() -> button("Stop Search").doClick());
        Keywords.gate.countDown();
        awaitEnd();

        assertFalse(drawers.showing((View)resultsDrawer()));
        assertFalse(button("Stop Search").isVisible() || bar.isVisible());
        // The list holds every value the bar took, so this checks a value passed through, not the
        // final one.
        assertTrue(progress.contains(90), progress.toString());
    }

    @Test
    void onMyComponentsGoFindsItsItemsToo() throws Exception
    {
        // The snippet is added on the event thread before its page is picked.
        IdeFixture.onEdt(() -> MyComponentsPages.getInstance().appendCodeSnippet(new MyComponentsCodeSnippetItem("Greeting", null, "hello();"), null, true));
        IdeFixture.pick("My Components");
        // A result label is the item name followed by the page and group in parentheses.
        assertEquals(List.of("Greeting (My Components.Code Snippets)"), search("greet"));
        IdeFixture.pick("Swing");
    }

    @Test
    void aResultIsSelectedAndDraggedLikeAnyItem() throws Exception
    {
        search("jlabel");
        // The result is found by its label text in the drawer's group UI, the same way a palette
        // item is found.
        Component result = Gestures.item((PaletteGroupUI)((View)resultsDrawer()).getGUI(), "JLabel (Swing.Controls)");
        Gestures.click(result, 0, 1);
        assertEquals("JLabel", IdeFixture.window().getSelectedItem().getName());

        JTextArea text = ((CodeEditor)IdeFixture.editor("Hello.java")).getTextArea();
        // Dropping the result at (60, 8) in the editor's text area must insert text containing
        // JLabel.
        Drags.drag(result, null, text, new Point(60, 8));
        assertTrue(text.getText().contains("JLabel"), text.getText());
    }
}
