/*
 * Checks that My Components, kept separately per editor class, comes back in order after a
 * restart. FirstRun runs in a child JVM with the search-drag test pages, fills favorites, recently
 * used items and snippets for the Java editor, then for index.jsp's editor, and quits through File
 * > Exit, which leaves MyComponents.xml in the given system folder. The test waits for the child,
 * checks that the saved file holds a Recently Used entry keyed by the CodeEditor class name, then
 * starts the IDE in this JVM without the test pages on the same folder and compares the texts of
 * each My Components drawer for both editors.
 */
package oracle.ideimpl.palette2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JMenuItem;

import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.MenuManager;
import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.palette2.PaletteItem;

import org.junit.jupiter.api.Test;

/** My Components, kept per editor class, saved to MyComponents.xml and back at the next start. */
class PersistenceTest
{
    /**
     * The first start, in a JVM of its own (args[0]: the system folder), with the test pages:
     * fills My Components, then quits through File > Exit.
     */
    public static class FirstRun
    {
        public static void main(String[] args) throws Exception
        {
            // The extra pages file supplies the item test.tag, which the next start, run without
            // these pages, no longer has.
            System.setProperty("ide.extra.manifests", "examples/extension.xml" + File.pathSeparator + "src/test/resources/pages-search-drag.xml");
            IdeFixture.systemDir = new File(args[0]);
            IdeFixture.start("examples/index.jsp", "examples/Hello.java");
            MyComponentsPages pages = MyComponentsPages.getInstance();
            IdeFixture.onEdt(() -> {
                // The first batch goes to the editor active after the start, the Java editor, as
                // the next start's checks show; JTextField is used before JCheckBox, and the next
                // start lists JCheckBox first.
                pages.addToFavorites(item("example.swing.JButton"), "Swing", "Controls", null, true);
                pages.addToFavorites(item("test.tag"), "Alpha", "First", null, true);
                pages.addToFavorites(item("example.swing.JLabel"), "Swing", "Controls", null, true);
                pages.addToRecentlyUsed(item("example.swing.JTextField"), "Swing", "Controls", true);
                pages.addToRecentlyUsed(item("example.swing.JCheckBox"), "Swing", "Controls", true);
                // Both snippets go into section Mine and come back at the next start as Mine,
                // first, second.
                pages.appendCodeSnippet(new MyComponentsCodeSnippetItem("first", null, "a();"), "Mine", true);
                pages.appendCodeSnippet(new MyComponentsCodeSnippetItem("second", null, "b();"), "Mine", true);
            });
            // index.jsp opens in an editor of another class, with My Components of its own.
            IdeFixture.select("index.jsp");
            IdeFixture.onEdt(() -> {
                pages.addToFavorites(item("example.jsp.useBean"), "JSP", "Tags", null, true);
                pages.addToRecentlyUsed(item("example.jsp.include"), "JSP", "Tags", true);
                pages.appendCodeSnippet(new MyComponentsCodeSnippetItem("tag", null, "<p/>"), "Page", true);
            });
            JMenuItem exit = null;
            // The loop keeps the last entry titled Exit; exit stays null if there is none.
            for (int i = 0; i < MenuManager.getJMenu("File").getItemCount(); i++)
            {
                if ("Exit".equals(MenuManager.getJMenu("File").getItem(i).getText()))
                {
                    exit = MenuManager.getJMenu("File").getItem(i);
                }
            }
            JMenuItem exitItem = exit;
            // The child ends through File > Exit, not System.exit, so the exit path saves My
            // Components; the test then requires exit code 0.
            IdeFixture.onEdt(() -> exitItem.doClick());
        }

        private static PaletteItem item(String id)
        {
            // Items are looked up by the page provider's class name and the item id.
            return IdeFixture.window().getItem(DeclaredPageProvider.class.getName(), id);
        }
    }

    @Test
    void favoritesRecentlyUsedAndSnippetsOfEachEditorComeBackInOrderAtTheNextStart() throws Exception
    {
        Path system = Files.createTempDirectory("palette-system");
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        Process first = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), FirstRun.class.getName(), system.toString())
            .inheritIO().start();
        // waitFor with a timeout returns false if the child has not ended within 60 seconds, and
        // the test then fails before reading the exit value.
        assertTrue(first.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, first.exitValue());
        File saved = system.resolve("oracle.ide.palette2/MyComponents.xml").toFile();
        // The nested lookup follows the saved structure, Recently Used and then the CodeEditor
        // class name; a missing level fails the test.
        assertNotNull(new HashStructureIO(null, null).load(saved.toURI().toURL())
                      .getHashStructure("Recently Used").getHashStructure(CodeEditor.class.getName()));

        // Started without the test pages: the favorite Tag no longer exists.
        IdeFixture.systemDir = system.toFile();
        // This start uses the child's system folder, so it loads what the child saved at its exit.
        IdeFixture.start("examples/index.jsp", "examples/Hello.java");
        IdeFixture.pick("My Components");

        // The favorite Tag is dropped because its item is gone, and JButton and JLabel keep their
        // saved order.
        assertEquals(List.of("JButton (Swing.Controls)", "JLabel (Swing.Controls)"),
                     DragDropTest.texts(Gestures.group("My Components-Favorites")));
        assertEquals(List.of("JCheckBox (Swing.Controls)", "JTextField (Swing.Controls)"),
                     DragDropTest.texts(Gestures.group("My Components-Recently Used")));
        // The drawer lists the section title first, then its snippets in the order they were
        // appended.
        assertEquals(List.of("Mine", "first", "second"), DragDropTest.texts(Gestures.group("My Components-Code Snippets")));

        IdeFixture.select("index.jsp");
        IdeFixture.pick("My Components");
        // index.jsp's editor gets back only its own favorite, recently used item and snippet
        // section.
        assertEquals(List.of("UseBean (JSP.Tags)"), DragDropTest.texts(Gestures.group("My Components-Favorites")));
        assertEquals(List.of("Include (JSP.Tags)"), DragDropTest.texts(Gestures.group("My Components-Recently Used")));
        assertEquals(List.of("Page", "tag"), DragDropTest.texts(Gestures.group("My Components-Code Snippets")));
    }
}
