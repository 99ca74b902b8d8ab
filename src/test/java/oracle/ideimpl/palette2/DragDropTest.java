/*
 * Drags palette items into the Hello.java editor, onto other items and onto My Components groups,
 * and drags selected editor text onto Code Snippets, then reads the outcome from the editor text
 * and from the label texts of My Components groups. Mouse drags go through Drags.drag; a drop that
 * no mouse path reaches is handed to the group's drop target by Drags.drop, with a transferable
 * built as carrying builds it. The IDE starts once with extra manifests, so Recently Used,
 * Favorites and Code Snippets keep what earlier tests added; the first test is ordered for that
 * reason, and later checks look only at the entries they made. Each test that picks another page
 * picks Swing again before it ends.
 */
package oracle.ideimpl.palette2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteTransferable;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.javatools.editor.BasicEditorPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Items dragged into the editor, Recently Used, drops on Favorites and
 * Code Snippets. The drags are made with the real mouse; a drop from a page that is not shown
 * beside My Components goes straight to the drop target's listener.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DragDropTest
{
    /** Named as the editor of the Tag item of pages-search-drag.xml: carries "<name/>" as text. */
    public static class TagTransferable implements PaletteTransferable
    {
        /**
         * Set by setContext, which must run before getTransferData reads the item's name.
         */
        private PaletteItem item;

        public void setContext(Context context)
        {
            // The dragged item comes from the context's "paletteItem" property.
            item = (PaletteItem)context.getProperty("paletteItem");
        }

        public DataFlavor[] getTransferDataFlavors()
        {
            // Offers only plain string data.
            return new DataFlavor[] {DataFlavor.stringFlavor};
        }

        public boolean isDataFlavorSupported(DataFlavor flavor)
        {
            return DataFlavor.stringFlavor.equals(flavor);
        }

        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
        {
            if (!isDataFlavorSupported(flavor))
            {
                // Any other flavor is refused, as the Transferable contract asks.
                throw new UnsupportedFlavorException(flavor);
            }
            // For an item named Tag this gives "<Tag/>", the text the editor test looks for.
            return "<" + item.getName() + "/>";
        }
    }

    /**
     * A spot near the top left of the editor's text area, in its own coordinates, where every drag
     * into the editor ends.
     */
    private static final Point IN_EDITOR = new Point(60, 8);

    @BeforeAll
    static void start() throws Exception
    {
        // Both manifests are joined with the platform path separator; the second brings the Alpha
        // page whose Tag item uses TagTransferable.
        System.setProperty("ide.extra.manifests", "examples/extension.xml" + File.pathSeparator + "src/test/resources/pages-search-drag.xml");
        IdeFixture.start("examples/Hello.java");
    }

    private static JTextArea editor()
    {
        // The text area is the component that takes the drops and holds the text checked.
        return ((CodeEditor)IdeFixture.editor("Hello.java")).getTextArea();
    }

    private static Component item(String group, String text) throws Exception
    {
        return Gestures.item(Gestures.group(group), text);
    }

    /** The texts of a group's separators and items, in order. */
    static List<String> texts(PaletteGroupUI group)
    {
        List<String> texts = new ArrayList<String>();
        for (Component c : group.midPanel.getComponents())
        {
            // Item views are PaletteItemUI wrappers with their label as child 0, while section
            // titles are plain labels; anything that is not a label is skipped, so the list mixes
            // section titles and item names in display order.
            Component label = c instanceof PaletteItemUI ? ((PaletteItemUI)c).getComponent(0) : c;
            if (label instanceof JLabel)
            {
                texts.add(((JLabel)label).getText());
            }
        }
        return texts;
    }

    private static List<String> myComponents(String group) throws Exception
    {
        IdeFixture.pick("My Components");
        List<String> texts = texts(Gestures.group("My Components-" + group));
        IdeFixture.pick("Swing");
        return texts;
    }

    /** The middle of c (or of its item view) in the group's coordinates. */
    private static Point at(Component c, PaletteGroupUI group)
    {
        // An item label sits inside its PaletteItemUI, so the wrapper's bounds are used; they are
        // in its parent's coordinates and are converted to the group's.
        Component shown = c.getParent() instanceof PaletteItemUI ? c.getParent() : c;
        Rectangle r = SwingUtilities.convertRectangle(shown.getParent(), shown.getBounds(), group);
        // For converted bounds x 0, y 40, width 100, height 20 the point is (50, 50).
        return new Point(r.x + r.width / 2, r.y + r.height / 2);
    }

    /** What the palette's drag carries for an item without a PaletteTransferable class. */
    private static Transferable carrying(PaletteItem item)
    {
        AugmentableTransferable transferable = TransferUtils.createTransferable();
        transferable.augment(PaletteItem.PALETTE_ITEM_FLAVOR, item, 0.5F, null);
        return transferable;
    }

    private static PaletteItem swingItem(String id)
    {
        // Items declared by the example extension are looked up by provider class name and the id
        // prefix "example.swing.".
        return IdeFixture.window().getItem(DeclaredPageProvider.class.getName(), "example.swing." + id);
    }

    /** First, so that its drop is the first one in a fresh system folder (no MyComponents.xml yet). */
    @Test
    @Order(1)
    void anItemDraggedIntoTheEditorIsInsertedAndLeadsRecentlyUsed() throws Exception
    {
        // Drags from the middle of the JTextField label to IN_EDITOR in the editor.
        Drags.drag(item("Swing-Controls", "JTextField"), null, editor(), IN_EDITOR);

        assertTrue(editor().getText().contains("JTextField"), editor().getText());
        // Items of a page's own sections carry no page and group, so Recently Used shows the name alone.
        assertEquals("JTextField", myComponents("Recently Used").get(0));
    }

    @Test
    void recentlyUsedHoldsEachDroppedItemOnceNewestFirstAndNoFailedDrop() throws Exception
    {
        Drags.drag(item("Swing-Controls", "JButton"), null, editor(), IN_EDITOR);
        Drags.drag(item("Swing-Controls", "JLabel"), null, editor(), IN_EDITOR);
        Drags.drag(item("Swing-Controls", "JButton"), null, editor(), IN_EDITOR);
        // Nothing takes a drop on another palette item.
        Component button = item("Swing-Controls", "JButton");
        // Drags onto another palette item, which should change nothing in Recently Used.
        Drags.drag(item("Swing-Controls", "JCheckBox"), null, button, new Point(5, 5));

        List<String> used = myComponents("Recently Used");
        assertEquals(List.of("JLabel", "JButton"), used.subList(0, 2));
        // However often JButton was dropped, it appears once.
        assertEquals(1, Collections.frequency(used, "JButton"));
        assertFalse(used.contains("JCheckBox"), used.toString());
    }

    @Test
    void anItemsPaletteTransferableClassGivesTheDraggedData() throws Exception
    {
        // Alpha comes from the test manifest; its Tag item gives "<Tag/>" through TagTransferable.
        IdeFixture.pick("Alpha");
        Drags.drag(item("Alpha-First", "Tag"), null, editor(), IN_EDITOR);
        IdeFixture.pick("Swing");

        assertTrue(editor().getText().contains("<Tag/>"), editor().getText());
    }

    @Test
    void favoritesReorderByDragAndTakeItemsOfOtherPages() throws Exception
    {
        IdeFixture.onEdt(() -> {
            // Adds JButton then JLabel with page Swing and group Controls, which Favorites shows
            // as "name (Swing.Controls)".
            MyComponentsPages.getInstance().addToFavorites(swingItem("JButton"), "Swing", "Controls", null, true);
            MyComponentsPages.getInstance().addToFavorites(swingItem("JLabel"), "Swing", "Controls", null, true);
        });
        IdeFixture.pick("My Components");
        PaletteGroupUI favorites = Gestures.group("My Components-Favorites");

        // Dropping JLabel onto JButton puts JLabel before it.
        Drags.drag(Gestures.item(favorites, "JLabel (Swing.Controls)"), null, Gestures.item(favorites, "JButton (Swing.Controls)"), new Point(5, 5));
        assertEquals(List.of("JLabel (Swing.Controls)", "JButton (Swing.Controls)"), texts(favorites));

        // Dropped below the items: the end of the last section.
        assertTrue(Drags.drop(favorites, new Point(5, favorites.getHeight() - 5), carrying(swingItem("JCheckBox"))));
        // Item names are compared, not label texts, which would carry the page and group suffix.
        List<String> names = new ArrayList<String>();
        for (PaletteItemUI itemUI : favorites.getAllPaletteItemUIs())
        {
            names.add(itemUI.getPaletteItem().getName());
        }
        assertEquals(List.of("JLabel", "JButton", "JCheckBox"), names);
        IdeFixture.pick("Swing");
    }

    @Test
    void codeSnippetsTakeEditorTextMoveByDragAndDropTheirTextIntoTheEditor() throws Exception
    {
        IdeFixture.onEdt(() -> {
            // Two snippets in a new section "Drag"; earlier tests may have left other sections
            // above it.
            MyComponentsPages.getInstance().appendCodeSnippet(new MyComponentsCodeSnippetItem("one", null, "one();"), "Drag", true);
            MyComponentsPages.getInstance().appendCodeSnippet(new MyComponentsCodeSnippetItem("two", null, "two();"), "Drag", true);
        });
        IdeFixture.pick("My Components");
        PaletteGroupUI snippets = Gestures.group("My Components-Code Snippets");

        Drags.drag(Gestures.item(snippets, "two"), null, Gestures.item(snippets, "one"), new Point(5, 5));
        List<String> texts = texts(snippets);
        // Checks the title and the two entries after it, whatever sections come first.
        assertEquals(List.of("Drag", "two", "one"), texts.subList(texts.indexOf("Drag"), texts.indexOf("Drag") + 3));

        // A snippet dragged into the editor inserts its code text.
        Drags.drag(Gestures.item(snippets, "one"), null, editor(), IN_EDITOR);
        assertTrue(editor().getText().contains("one();"), editor().getText());

        // "frame" of "JFrame frame", selected and dragged onto the group.
        int start = editor().getText().indexOf(" frame") + 1;
        // A one-slot array lets the event-thread code hand the point back.
        Point[] word = new Point[1];
        IdeFixture.onEdt(() -> {
            // Selects the five letters of "frame"; the press point lies two characters in, so the
            // press lands on the selection and starts a text drag instead of a new selection.
            editor().select(start, start + 5);
            try
            {
                // The character's rectangle gives its left edge and vertical middle as the press
                // point.
                Rectangle r = editor().modelToView2D(start + 2).getBounds();
                word[0] = new Point(r.x, r.y + r.height / 2);
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        });
        // Dropped below all items, the editor text opens a dialog for a new snippet.
        Drags.drag(editor(), word[0], snippets, new Point(5, snippets.getHeight() - 5));
        JEWTDialog dialog = Gestures.showing(JEWTDialog.class);
        // The dialog shows the dragged text as the snippet's code; its name field is then set to
        // "framed".
        assertEquals("frame", Gestures.find(dialog, BasicEditorPane.class, null).getText());
        IdeFixture.onEdt(() -> Gestures.find(dialog, JTextField.class, null).setText("framed"));
        // ok is true only when the dialog closed.
        assertTrue(Gestures.ok(dialog));
        // Lets the queued update of the group run before its texts are read.
        IdeFixture.flush();
        assertTrue(texts(snippets).contains("framed"), texts(snippets).toString());
        IdeFixture.pick("Swing");
    }

    @Test
    void aDropGoesBeforeTheItemUnderItOrToTheEndOfTheSectionAboveTheTitleOrToTheEndOfTheLastSection() throws Exception
    {
        MyComponentsPages pages = MyComponentsPages.getInstance();
        IdeFixture.onEdt(() -> {
            pages.appendCodeSnippet(new MyComponentsCodeSnippetItem("u1", null, "u1"), "Upper", true);
            pages.appendCodeSnippet(new MyComponentsCodeSnippetItem("u2", null, "u2"), "Upper", true);
            pages.appendCodeSnippet(new MyComponentsCodeSnippetItem("l1", null, "l1"), "Lower", true);
        });
        IdeFixture.pick("My Components");
        PaletteGroupUI snippets = Gestures.group("My Components-Code Snippets");
        // The same u1 item is dropped three times, each drop moving it.
        Transferable u1 = carrying(pages.getItem(MyComponentsCodeSnippetItem.PROVIDER_ID, MyComponentsCodeSnippetItem.PROVIDER_ID + ".u1"));

        // A drop on l1's middle goes before l1, moving u1 from Upper into Lower.
        assertTrue(Drags.drop(snippets, at(Gestures.item(snippets, "l1"), snippets), u1));
        assertEquals(List.of("Upper", "u2", "Lower", "u1", "l1"), tail(texts(snippets), "Upper"));
        // A drop on the Lower title goes to the end of the section above it, Upper.
        assertTrue(Drags.drop(snippets, at(Gestures.find(snippets, JLabel.class, "Lower"), snippets), u1));
        assertEquals(List.of("Upper", "u2", "u1", "Lower", "l1"), tail(texts(snippets), "Upper"));
        // A drop below all items goes to the end of the last section, Lower.
        assertTrue(Drags.drop(snippets, new Point(5, snippets.getHeight() - 5), u1));
        assertEquals(List.of("Upper", "u2", "Lower", "l1", "u1"), tail(texts(snippets), "Upper"));
        IdeFixture.pick("Swing");
    }

    private static List<String> tail(List<String> texts, String from)
    {
        // From the first "from" to the end; if "from" is absent indexOf gives -1 and subList
        // throws.
        return texts.subList(texts.indexOf(from), texts.size());
    }
}
