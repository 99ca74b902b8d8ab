/*
 * Tests the palette window against several open editors. start sets the extra manifests, including
 * the rules pages, and the document extensions as system properties, starts the IDE with no files
 * and records the No Components drawer's state at that moment. reopenEditors closes every editor
 * and opens the three files in order before each test. The tests switch editors with
 * IdeFixture.select, pick pages with IdeFixture.pick, and read drawer states through state, which
 * maps a drawer's DrawerWindow to hidden, collapsed or expanded.
 */
package oracle.ideimpl.palette2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.MenuManager;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DrawerWindow;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.layout.ViewId;
import oracle.ide.view.View;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Opening the palette, its pages following the active editor, picking a page, All Pages.
 * Besides the example pages, pages-rules.xml declares pages for .tst files, one per rule.
 */
class PaletteWindowTest
{
    /**
     * index.jsp is opened last, which leaves it active; closing it in a test then activates
     * sample.tst.
     */
    private static final String[] FILES = { "examples/Hello.java", "src/test/resources/sample.tst", "examples/index.jsp" };
    /**
     * The state without files can only be read before any test opens files, so start records it
     * here for a later test.
     */
    private static String noComponentsAtStartWithoutFiles;

    /** Started without files; each test then opens the files. */
    @BeforeAll
    static void start() throws Exception
    {
        // The properties are set before IdeFixture.start so that the start reads them; the two
        // manifests are joined with the platform's path separator.
        System.setProperty("ide.extra.manifests", "examples/extension.xml" + File.pathSeparator + "src/test/resources/pages-rules.xml");
        // Each type maps to its extensions, and tst=.tst lets sample.tst open as a type of its own
        // with the rules pages.
        System.setProperty("ide.document.extensions", "java=.java;jsp=.jsp,.jspx;html=.html,.htm;tst=.tst");
        IdeFixture.start();
        noComponentsAtStartWithoutFiles = state("No Components");
    }

    /** Each test starts with the files just opened, index.jsp active, and no page remembered. */
    @BeforeEach
    void reopenEditors() throws Exception
    {
        // The editors are closed and reopened on the EDT; an IOException from building or opening
        // a URL is wrapped so it can leave the lambda.
        IdeFixture.onEdt(() -> {
            try
            {
                for (Editor editor : EditorManager.getEditorManager().getAllEditors())
                {
                    EditorManager.getEditorManager().closeEditor(editor);
                }
                for (String file : FILES)
                {
                    EditorManager.getEditorManager().openEditor(new File(file).toURI().toURL());
                }
            }
            catch (IOException e)
            {
                throw new UncheckedIOException(e);
            }
        });
    }

    @Test
    void viewMenuAndItsKeyOpenThePaletteAndListenersHearClosingAndOpening() throws Exception
    {
        PaletteWindowImpl window = IdeFixture.window();
        EventLog log = new EventLog();
        window.addPaletteListener(log);
        JMenu view = MenuManager.getJMenu("View");
        JMenuItem item = null;
        // The loop keeps the last entry titled "Component Palette"; if there is none, item stays
        // null and the click below fails.
        for (int i = 0; i < view.getItemCount(); i++)
        {
            if (view.getItem(i).getText().equals("Component Palette"))
            {
                item = view.getItem(i);
            }
        }
        closePalette();
        assertFalse(window.isVisible());
        IdeFixture.onEdt(item::doClick);
        assertTrue(window.isVisible());
        // Reopened while index.jsp is active, the palette selects JSP.
        assertEquals("JSP", window.getSelectedPageName());

        closePalette();
        Component text = ((CodeEditor)IdeFixture.editor("index.jsp")).getTextArea();
        IdeFixture.onEdt(text::requestFocusInWindow);
        // Ctrl+Shift+P is posted to the code editor's text area, which holds the focus, to open
        // the palette by its key.
        IdeFixture.onEdt(() -> Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
            new KeyEvent(text, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                         InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_P, KeyEvent.CHAR_UNDEFINED)));
        assertTrue(window.isVisible());
        // Only events whose names start with "palette" are kept, so selection changes are dropped
        // and exactly two close and open pairs remain.
        assertEquals(List.of("paletteClosed", "paletteOpened", "paletteClosed", "paletteOpened"),
                     log.heard.stream().filter(s -> s.startsWith("palette")).toList());
        window.removePaletteListener(log);
    }

    /** The close button on the palette's title bar. */
    private static void closePalette() throws Exception
    {
        // The first button in the dock station's GUI is taken, and its name is checked so the test
        // fails at once if it is not the close button.
        JButton close = Gestures.find(DockStation.getDockStation().getGUI(), JButton.class, null);
        assertEquals("close", close.getName());
        IdeFixture.onEdt(close::doClick);
    }

    @Test
    void pagesFollowTheActiveEditorAndWithoutEditorsNoComponentsShows() throws Exception
    {
        assertEquals("expanded", noComponentsAtStartWithoutFiles);
        PaletteWindowImpl window = IdeFixture.window();
        // Hello.java's list has no All Pages entry, while index.jsp's list has one.
        IdeFixture.select("Hello.java");
        assertEquals(List.of("Swing", "My Components"), window.getPageList());
        assertEquals("Swing", window.getSelectedPageName());
        IdeFixture.select("index.jsp");
        assertEquals(List.of("All Pages", "HTML", "JSP", "My Components"), window.getPageList());
        assertEquals("JSP", window.getSelectedPageName());
        assertEquals("expanded", state("JSP-Tags"));
        assertEquals("hidden", state("Swing-Controls"));

        // File > Close closes the active editor, index.jsp; sample.tst then becomes active and its
        // preferred page gamma is selected.
        JMenuItem close = Gestures.find(MenuManager.getJMenu("File").getPopupMenu(), JMenuItem.class, "Close");
        IdeFixture.onEdt(close::doClick);
        assertEquals("sample.tst", EditorManager.getEditorManager().getCurrentEditor().getTitleLabel());
        assertEquals("gamma", window.getSelectedPageName());
        assertEquals("hidden", state("JSP-Tags"));
        // Two more closes leave no editor: the page list is empty, nothing is selected, and No
        // Components is expanded again.
        IdeFixture.onEdt(close::doClick);
        IdeFixture.onEdt(close::doClick);
        assertEquals(List.of(), window.getPageList());
        assertNull(window.getSelectedPageName());
        assertEquals("hidden", state("JSP-Tags"));
        assertEquals("expanded", state("No Components"));
    }

    /**
     * For sample.tst: "All Pages" first, names sorted without regard to case, "My Components" last; a
     * page matches by showForTypes, by a lone type element or by its page context class; the page
     * without items is left out; the page declared asPreferredPage is selected; technology scopes
     * count only when the project has technology keys, and then they must meet them.
     */
    @Test
    void pageListRules() throws Exception
    {
        PaletteWindowImpl window = IdeFixture.window();
        IdeFixture.select("sample.tst");
        // Without technology keys TypedScoped is listed and Scoped is not; the names are sorted
        // ignoring case, so gamma comes between Beta and TypedScoped.
        assertEquals(List.of("All Pages", "Alpha", "Beta", "gamma", "TypedScoped", "My Components"), window.getPageList());
        assertEquals("gamma", window.getSelectedPageName());

        // The property is cleared in finally so later tests see a project without technology keys
        // even if an assertion fails.
        System.setProperty("ide.project.technologies", "JSF");
        try
        {
            // Switching to Hello.java and back makes the palette build the page list for
            // sample.tst again under the new property; with JSF, Scoped appears and TypedScoped
            // goes.
            IdeFixture.select("Hello.java");
            IdeFixture.select("sample.tst");
            assertEquals(List.of("All Pages", "Alpha", "Beta", "gamma", "Scoped", "My Components"), window.getPageList());
        }
        finally
        {
            System.clearProperty("ide.project.technologies");
        }
    }

    @Test
    void pickedPageShowsItsGroupsAndEachEditorKeepsItsLastPage() throws Exception
    {
        PaletteWindowImpl window = IdeFixture.window();
        IdeFixture.select("Hello.java");
        // On the Swing page the Controls drawer opens expanded and Containers collapsed.
        assertEquals("expanded", state("Swing-Controls"));
        assertEquals("collapsed", state("Swing-Containers"));

        IdeFixture.select("index.jsp");
        EventLog log = new EventLog();
        window.addPaletteListener(log);
        // Picking a page fires exactly one event, selectionChanged with the page name.
        IdeFixture.pick("HTML");
        window.removePaletteListener(log);
        assertEquals(List.of("selectionChanged HTML"), log.heard);
        // The HTML page shows its drawers collapsed, and the JSP drawer is hidden because it
        // belongs to another page.
        assertEquals("collapsed", state("HTML-Common"));
        assertEquals("collapsed", state("HTML-Forms"));
        assertEquals("hidden", state("JSP-Tags"));

        // Each editor remembers its own last page: Hello.java returns to Swing, and index.jsp
        // returns to the picked HTML rather than JSP.
        IdeFixture.select("Hello.java");
        assertEquals("Swing", window.getSelectedPageName());
        assertEquals("expanded", state("Swing-Controls"));
        assertEquals("hidden", state("HTML-Common"));
        IdeFixture.select("index.jsp");
        assertEquals("HTML", window.getSelectedPageName());
        assertEquals("collapsed", state("HTML-Forms"));
    }

    @Test
    void allPagesListsEveryItemAsNameWithPageAndGroupSortedByName() throws Exception
    {
        IdeFixture.select("sample.tst");
        IdeFixture.pick("All Pages");
        List<String> items = new ArrayList<String>();
        // Only drawers the drawer window is showing count, and each item's text is taken from its
        // first child, a JLabel.
        for (View drawer : drawerWindow().drawerViews())
        {
            if (drawerWindow().showing(drawer))
            {
                for (PaletteItemUI item : ((PaletteGroupUI)drawer.getGUI()).getAllPaletteItemUIs())
                {
                    items.add(((JLabel)item.getComponent(0)).getText());
                }
            }
        }
        // One item from each page with items, sorted by name without regard to case and labelled
        // with page and group; Scoped's page is absent because no technology keys are set.
        assertEquals(List.of("apple (Alpha.G)", "Banana (Beta.G)", "cherry (gamma.G)", "Date (TypedScoped.G)"), items);
    }

    private static DrawerWindow drawerWindow()
    {
        // The drawer window is reached through the No Components drawer, and
        // allPagesListsEveryItemAsNameWithPageAndGroupSortedByName reads the page drawers from
        // that same window.
        return DockStation.getDockStation().getDrawerWindow((Dockable)drawer("No Components"));
    }

    private static View drawer(String name)
    {
        return (View)DockStation.getDockStation().getDockable(new ViewId("PALETTEFACTORY", name));
    }

    /** "hidden" (also when not docked), "collapsed" or "expanded": the state of the palette's drawer "Page-Group". */
    private static String state(String name)
    {
        View drawer = drawer(name);
        DrawerWindow window = DockStation.getDockStation().getDrawerWindow((Dockable)drawer);
        // A drawer without a drawer window, or one its window is not showing, counts as hidden.
        return window == null || !window.showing(drawer) ? "hidden" : window.isExpanded(drawer) ? "expanded" : "collapsed";
    }
}
