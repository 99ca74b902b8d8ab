/*
 * Checks the palette's right-click menu with real Swing events: each test picks a page, finds a
 * group view and an item, section title or empty spot through Gestures, right-clicks it and
 * compares the menu's entry texts, in order, with PaletteArb bundle strings stripped of '&'. Every
 * gesture runs through IdeFixture, which flushes the event queue so assertions see the result.
 * Gestures.popup, set by the last rightClick, is read by choose and by the mnemonic check, so a
 * right-click must come first. All tests share one started IDE, so view states and added My
 * Components sections stay in place for later tests.
 */
package oracle.ideimpl.palette2;

import static oracle.ideimpl.palette2.PaletteArb.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.util.List;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JMenuItem;

import oracle.ide.docking.DockStation;
import oracle.ide.layout.ViewId;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The palette's context menu (per place), List View / Icon View, Help. */
class ContextMenuTest
{
    /**
     * Runs once for the class, so every test works in the same IDE with Hello.java open and sees
     * what earlier tests left behind.
     */
    @BeforeAll
    static void start() throws Exception
    {
        IdeFixture.start("examples/Hello.java");
    }

    /** The bundle's entry as a menu shows it. */
    static String t(int index)
    {
        // Strips every '&' so the text matches what a menu item shows; a bundle text such as
        // "Ab&c" compares as "Abc".
        return PaletteArb.getString(index).replace("&", "");
    }

    @Test
    void rightClickOnItemOpensMenuWithMnemonicsFromTexts() throws Exception
    {
        IdeFixture.pick("Swing");
        Component button = Gestures.item(Gestures.group("Swing-Controls"), "JButton");

        // Right-clicks 5 pixels down inside the JButton label; the list must hold exactly these
        // three entries in this order.
        assertEquals(List.of(t(ICON_VIEW), t(PALETTE_ADD_TO_FAVORITES), t(HELP)), Gestures.rightClick(button, 5));
        int[] indexes = {ICON_VIEW, PALETTE_ADD_TO_FAVORITES, HELP};
        for (int i = 0; i < indexes.length; i++)
        {
            String text = PaletteArb.getString(indexes[i]);
            // The mnemonic is the character after the first '&', upper-cased because getMnemonic
            // gives a key code, and letter key codes equal the upper-case characters; with no '&',
            // indexOf gives -1 and the first character is taken.
            char mnemonic = Character.toUpperCase(text.charAt(text.indexOf('&') + 1));
            // Pairs menu component i with indexes[i], which holds only while the popup has no
            // separators between its entries.
            assertEquals(mnemonic, ((JMenuItem)Gestures.popup.getComponent(i)).getMnemonic());
        }
        // The right-click also selects the item it was made on.
        assertEquals("JButton", IdeFixture.window().getSelectedItem().getName());
    }

    @Test
    void listAndIconViewSwitchGroupAndAreSavedWithLayout() throws Exception
    {
        IdeFixture.pick("Swing");
        PaletteGroupUI controls = Gestures.group("Swing-Controls");
        Component button = Gestures.item(controls, "JButton");
        // Looked up with the same "PALETTEFACTORY" view id that Gestures.group uses, so this is
        // the dockable of the group under test.
        PaletteDockable dockable = (PaletteDockable)DockStation.getDockStation()
            .getDockable(new ViewId("PALETTEFACTORY", "Swing-Controls"));

        Gestures.rightClick(button, 5);
        Gestures.choose(t(ICON_VIEW));
        assertEquals("icon", dockable.getViewState());
        // In icon view the item's label shows no text.
        assertEquals("", ((JLabel)button).getText());
        // saveLayout throws checked exceptions, which a Runnable cannot, so they are wrapped and
        // rethrown.
        IdeFixture.onEdt(() -> {
            try
            {
                DockStation.getDockStation().saveLayout();
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        });
        Properties layout = new Properties();
        try (FileReader in = new FileReader(new File(IdeFixture.systemDir, "layout.properties")))
        {
            layout.load(in);
        }
        // The view state is stored under the key view type, drawer name and VIEWSTATE, joined with
        // dots.
        assertEquals("icon", layout.getProperty("PALETTEFACTORY.Swing-Controls.VIEWSTATE"));

        // The first entry toggles, so after switching to icon view the menu offers List View in
        // its place.
        assertEquals(List.of(t(LIST_VIEW), t(PALETTE_ADD_TO_FAVORITES), t(HELP)), Gestures.rightClick(button, 5));
        Gestures.choose(t(LIST_VIEW));
        assertEquals("list", dockable.getViewState());
        assertEquals("JButton", ((JLabel)button).getText());
    }

    @Test
    void f1AndHelpEntryShowThePaletteHelpTopic() throws Exception
    {
        IdeFixture.pick("Swing");
        Component button = Gestures.item(Gestures.group("Swing-Controls"), "JButton");
        // System.out is swapped for a buffer to catch the help topic lines; the finally block
        // restores it even when a gesture fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            IdeFixture.onEdt(() -> button.dispatchEvent(new KeyEvent(button, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                                                                     0, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED)));
            Gestures.rightClick(button, 5);
            Gestures.choose(t(HELP));
        }
        finally
        {
            System.setOut(out);
        }
        // With limit -1 split keeps trailing empty pieces, so the piece count is occurrences plus
        // one; 3 means the topic was printed exactly twice, once for F1 and once for the Help
        // entry, and the captured output is the failure message.
        assertEquals(3, printed.toString().split("Help topic: f1_idecomponentpalette_html", -1).length, printed.toString());
    }

    @Test
    void menuOffersTheEntriesThatApplyWhereItOpens() throws Exception
    {
        MyComponentsPages pages = MyComponentsPages.getInstance();
        IdeFixture.onEdt(() -> {
            // Gives the My Components groups a Favorites section "Web" and a code snippet "Loop"
            // in section "Snips", so each has a section title and an item to right-click.
            pages.addSection(38, new MyComponentsFavoritesSection("Web", pages.getIdentifier(5, "Web")), true);
            pages.appendCodeSnippet(new MyComponentsCodeSnippetItem("Loop", null, "for (;;) {}"), "Snips", true);
        });
        IdeFixture.pick("Swing");
        PaletteGroupUI controls = Gestures.group("Swing-Controls");
        assertEquals(List.of(t(ICON_VIEW), t(HELP)), menu(controls, "Buttons"));
        // A click 3 pixels above the bottom of midPanel falls below all items, giving the group's
        // own menu.
        assertEquals(List.of(t(ICON_VIEW), t(HELP)), Gestures.rightClick(controls.midPanel, controls.midPanel.getHeight() - 3));

        IdeFixture.pick("My Components");
        PaletteGroupUI favorites = Gestures.group("My Components-Favorites");
        // On a Favorites section title the section entries appear; on empty space only New Section
        // does.
        assertEquals(List.of(t(ICON_VIEW), t(SECTION_NEW), t(SECTION_RENAME), t(SECTION_REMOVE), t(HELP)), menu(favorites, "Web"));
        assertEquals(List.of(t(ICON_VIEW), t(SECTION_NEW), t(HELP)), Gestures.rightClick(favorites.midPanel, favorites.midPanel.getHeight() - 3));

        PaletteGroupUI snippets = Gestures.group("My Components-Code Snippets");
        // A snippet item gets every entry: add to favorites, the three section entries and the
        // three snippet entries.
        assertEquals(List.of(t(ICON_VIEW), t(PALETTE_ADD_TO_FAVORITES), t(SECTION_NEW), t(SECTION_RENAME), t(SECTION_REMOVE),
                             t(PALETTE_NEW_CODE_SNIPPET), t(PALETTE_UPDATE_CODE_SNIPPET), t(PALETTE_REMOVE_CODE_SNIPPET), t(HELP)),
                     Gestures.rightClick(Gestures.item(snippets, "Loop"), 5));
        assertEquals(List.of(t(ICON_VIEW), t(SECTION_NEW), t(SECTION_RENAME), t(SECTION_REMOVE), t(PALETTE_NEW_CODE_SNIPPET), t(HELP)), menu(snippets, "Snips"));

        PaletteGroupUI recent = Gestures.group("My Components-Recently Used");
        // Recently Used offers no section or snippet entries, only the view toggle and Help.
        assertEquals(List.of(t(ICON_VIEW), t(HELP)), Gestures.rightClick(recent.midPanel, 3));
    }

    /** The menu of the section title. */
    private static List<String> menu(PaletteGroupUI group, String section) throws Exception
    {
        // Finds the separator whose label text is the section name and right-clicks it 3 pixels
        // from its top.
        return Gestures.rightClick(Gestures.find(group, PaletteSectionUI.SectionSeparator.class, section), 3);
    }
}
