/*
 * Exercises My Components through the palette's context menus and dialogs, and after each change
 * reads MyComponents.xml back from the system folder to check that it was saved. The three tests
 * share one IDE, started once with Hello.java open. The helpers open a dialog from a right-click
 * menu entry, whose text t gets from a PaletteArb index, and fill its fields on the EDT.
 * Gestures.ok tells whether the dialog accepted its input, and the refused cases check
 * MessageDialog's last message. Sections and snippets a test leaves behind stay for any test run
 * after it.
 */
package oracle.ideimpl.palette2;

import static oracle.ideimpl.palette2.PaletteArb.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.text.MessageFormat;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Node;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.view.View;
import oracle.ide.view.ViewEvent;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.editor.BasicEditorPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Favorites and sections, Code Snippets, the dialogs' rules; each change shown and saved. */
class MyComponentsTest
{
    @BeforeAll
    static void start() throws Exception
    {
        IdeFixture.start("examples/Hello.java");
    }

    private static String t(int index)
    {
        return ContextMenuTest.t(index);
    }

    /**
     * The file is read anew on each call, so each assertion sees what was saved at that moment.
     */
    private static String saved() throws Exception
    {
        return Files.readString(new File(IdeFixture.systemDir, "oracle.ide.palette2/MyComponents.xml").toPath());
    }

    private static Component title(PaletteGroupUI group, String name)
    {
        // A section's title is the SectionSeparator whose text is the section name, so a renamed
        // or removed section no longer matches.
        return Gestures.find(group, PaletteSectionUI.SectionSeparator.class, name);
    }

    /** Opens the dialog of the menu entry chosen on c and types the name into its name field. */
    private static JEWTDialog dialog(Component c, int y, int entry, String name) throws Exception
    {
        Gestures.rightClick(c, y);
        Gestures.choose(t(entry));
        JEWTDialog dialog = Gestures.showing(JEWTDialog.class);
        // The first text field in the dialog is taken as its name field.
        type(dialog, JTextField.class, name);
        return dialog;
    }

    private static void type(JEWTDialog dialog, Class<? extends javax.swing.text.JTextComponent> field, String text) throws Exception
    {
        // setText replaces the whole text, so calling type again overwrites an earlier refused
        // input; the third test retries its dialogs this way.
        IdeFixture.onEdt(() -> Gestures.find(dialog, field, null).setText(text));
    }

    private static Component space(PaletteGroupUI group)
    {
        // The drawer's midPanel is the space that is right-clicked to get the menu with the
        // section and snippet entries.
        return group.midPanel;
    }

    @Test
    void favoritesAddRemoveAndSectionsShowAtOnceAndAreSaved() throws Exception
    {
        IdeFixture.pick("Swing");
        PaletteGroupUI controls = Gestures.group("Swing-Controls");
        // The second item of Swing-Controls, JCheckBox, kept for the direct addToFavorites call
        // later in this test.
        PaletteItem checkBox = controls.getAllPaletteItemUIs().get(1).getPaletteItem();
        Gestures.rightClick(Gestures.item(controls, "JButton"), 5);
        Gestures.choose(t(PALETTE_ADD_TO_FAVORITES));
        // The saved favorite records the item id together with the page and group it came from.
        assertTrue(saved().contains("itemId=\"example.swing.JButton\""), saved());
        assertTrue(saved().contains("pageName=\"Swing\"") && saved().contains("groupName=\"Controls\""), saved());
        IdeFixture.pick("My Components");
        PaletteGroupUI favorites = Gestures.group("My Components-Favorites");
        // A favorite's label is the item name followed by its page and group in parentheses.
        Component button = Gestures.item(favorites, "JButton (Swing.Controls)");
        assertNotNull(button);

        Gestures.rightClick(button, 5);
        Gestures.choose(t(PALETTE_REMOVE_FROM_FAVORITES));
        assertNull(Gestures.item(favorites, "JButton (Swing.Controls)"));
        // After the removal, no trace of JButton remains in the saved file.
        assertFalse(saved().contains("JButton"), saved());

        assertTrue(Gestures.ok(dialog(space(favorites), 3, SECTION_NEW, "Web")));
        assertNotNull(title(favorites, "Web"));
        assertTrue(saved().contains("Web"), saved());

        // Renaming replaces the old name both on screen and in the file, as the next checks show.
        JEWTDialog rename = dialog(title(favorites, "Web"), 3, SECTION_RENAME, "Tools");
        assertTrue(Gestures.ok(rename));
        assertNull(title(favorites, "Web"));
        assertNotNull(title(favorites, "Tools"));
        assertFalse(saved().contains("Web"), saved());

        // JCheckBox is added straight into section Tools so the removal below can show that the
        // section's items go with it.
        IdeFixture.onEdt(() -> MyComponentsPages.getInstance().addToFavorites(checkBox, "Swing", "Controls", "Tools", true));
        assertNotNull(Gestures.item(favorites, "JCheckBox (Swing.Controls)"));
        Gestures.rightClick(title(favorites, "Tools"), 3);
        // Removing a section removes its items too, from the drawer and from the saved file.
        Gestures.choose(t(SECTION_REMOVE));
        assertNull(title(favorites, "Tools"));
        assertNull(Gestures.item(favorites, "JCheckBox (Swing.Controls)"));
        assertFalse(saved().contains("Tools") || saved().contains("JCheckBox"), saved());
    }

    @Test
    void codeSnippetsNewWithImageEditDeleteOnlyForCodeEditors() throws Exception
    {
        // A 7 × 5 image in the system folder; its width of 7 is checked later to show that the
        // chosen file was loaded as the snippet's icon.
        File image = new File(IdeFixture.systemDir, "snippet.png");
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", image);
        IdeFixture.pick("My Components");
        PaletteGroupUI snippets = Gestures.group("My Components-Code Snippets");

        JEWTDialog add = dialog(space(snippets), snippets.midPanel.getHeight() - 3, PALETTE_NEW_CODE_SNIPPET, "Greeting");
        type(add, BasicEditorPane.class, "System.out.println(\"Hello\");");
        JButton browse = Gestures.find(add, JButton.class, t(CODE_SNIPPET_BROWSE));
        // The click is queued and not awaited, so this thread can go on to find the file chooser
        // it opens and approve a file in it.
        SwingUtilities.invokeLater(browse::doClick);
        JFileChooser chooser = Gestures.showing(JFileChooser.class);
        IdeFixture.onEdt(() -> {
            chooser.setSelectedFile(image);
            chooser.approveSelection();
        });
        // The label with empty text next to Browse shows the chosen image, and the expected width
        // of 7 comes from the image written above.
        assertEquals(7, Gestures.find(browse.getParent(), JLabel.class, "").getIcon().getIconWidth());
        assertTrue(Gestures.ok(add));
        assertNotNull(Gestures.item(snippets, "Greeting"));
        assertTrue(saved().contains("Greeting") && saved().contains("System.out.println"), saved());

        // Editing the snippet under a new name replaces the old entry; its code stays in the file
        // under name="Hi".
        assertTrue(Gestures.ok(dialog(Gestures.item(snippets, "Greeting"), 5, PALETTE_UPDATE_CODE_SNIPPET, "Hi")));
        assertNull(Gestures.item(snippets, "Greeting"));
        assertNotNull(Gestures.item(snippets, "Hi"));
        assertFalse(saved().contains("Greeting"), saved());
        assertTrue(saved().contains("name=\"Hi\"") && saved().contains("System.out.println"), saved());

        Gestures.rightClick(Gestures.item(snippets, "Hi"), 5);
        Gestures.choose(t(PALETTE_REMOVE_CODE_SNIPPET));
        assertNull(Gestures.item(snippets, "Hi"));
        assertFalse(saved().contains("System.out.println"), saved());

        // The Code Snippets drawer is shown for a code editor; the steps below activate a view
        // that is not one and then the editor again.
        Dockable snippetsDrawer = DockStation.getDockStation().getDockable(new ViewId("PALETTEFACTORY", "My Components-Code Snippets"));
        assertTrue(DockStation.getDockStation().isDockableVisible(snippetsDrawer));
        // A plain view whose context holds a node with Hello.java's URL; the drawer still hides,
        // so the choice follows the kind of view, not the file.
        View other = new View()
        {
            public String getId()
            {
                return "other";
            }

            public Component getGUI()
            {
                return null;
            }

            public Context getContext()
            {
                return new Context(this, new Node(IdeFixture.editor("Hello.java").getContext().getNode().getURL()), null);
            }
        };
        IdeFixture.onEdt(() -> IdeFixture.window().viewActivated(new ViewEvent(other)));
        // The page is picked again after each activation so the drawers are laid out for the new
        // view before their visibility is read.
        IdeFixture.pick("My Components");
        assertFalse(DockStation.getDockStation().isDockableVisible(snippetsDrawer));
        IdeFixture.onEdt(() -> IdeFixture.window().editorActivated(IdeFixture.editor("Hello.java")));
        IdeFixture.pick("My Components");
        assertTrue(DockStation.getDockStation().isDockableVisible(snippetsDrawer));
    }

    @Test
    void dialogsRefuseEmptyOrUsedNamesAndMissingSnippetAndStayOpen() throws Exception
    {
        IdeFixture.pick("My Components");
        PaletteGroupUI snippets = Gestures.group("My Components-Code Snippets");

        // A name of one blank counts as empty: the dialog refuses it with SECTION_NAME_REQUIRED
        // and stays open, so the same dialog is retyped and accepted.
        JEWTDialog section = dialog(space(snippets), 3, SECTION_NEW, " ");
        assertFalse(Gestures.ok(section));
        assertEquals(PaletteArb.getString(SECTION_NAME_REQUIRED), MessageDialog.getLastMessage());
        type(section, JTextField.class, "Rules");
        assertTrue(Gestures.ok(section));
        // "rULES" is refused because "Rules" exists, so section names are compared without regard
        // to case; the message carries the name as typed.
        section = dialog(space(snippets), 3, SECTION_NEW, "rULES");
        assertFalse(Gestures.ok(section));
        assertEquals(PaletteArb.format(SECTION_NAME_EXISTS, "rULES"), MessageDialog.getLastMessage());
        type(section, JTextField.class, "More");
        assertTrue(Gestures.ok(section));

        JEWTDialog rename = dialog(title(snippets, "More"), 3, SECTION_RENAME, "RULES");
        assertFalse(Gestures.ok(rename));
        // For the rename dialog, the expected message is the raw pattern formatted with the name
        // wrapped in single quotes.
        assertEquals(MessageFormat.format(PaletteArb.getString(SECTION_NAME_EXISTS), "'RULES'"), MessageDialog.getLastMessage());
        type(rename, JTextField.class, "");
        assertFalse(Gestures.ok(rename));
        assertEquals(PaletteArb.getString(SECTION_NAME_REQUIRED), MessageDialog.getLastMessage());
        // The dialog is hidden without accepting, and the section keeps its name More after both
        // refused renames.
        IdeFixture.onEdt(() -> rename.setVisible(false));
        assertNotNull(title(snippets, "More"));

        // A snippet needs both a name and code: first the empty name is refused, then the blank
        // code.
        JEWTDialog snippet = dialog(space(snippets), 3, PALETTE_NEW_CODE_SNIPPET, "");
        type(snippet, BasicEditorPane.class, "x");
        assertFalse(Gestures.ok(snippet));
        assertEquals(PaletteArb.getString(CODE_SNIPPET_NAME_REQUIRED), MessageDialog.getLastMessage());
        type(snippet, JTextField.class, "Loop");
        type(snippet, BasicEditorPane.class, " ");
        assertFalse(Gestures.ok(snippet));
        assertEquals(PaletteArb.getString(CODE_SNIPPET_SNIPPET_REQUIRED), MessageDialog.getLastMessage());
        type(snippet, BasicEditorPane.class, "for (;;) {}");
        assertTrue(Gestures.ok(snippet));
        // "LOOP" is refused because "Loop" exists, even with different code; snippet names are
        // also compared without regard to case.
        snippet = dialog(space(snippets), 3, PALETTE_NEW_CODE_SNIPPET, "LOOP");
        type(snippet, BasicEditorPane.class, "while (true) {}");
        assertFalse(Gestures.ok(snippet));
        assertEquals(PaletteArb.format(CODE_SNIPPET_NAME_EXISTS, "LOOP"), MessageDialog.getLastMessage());
        IdeFixture.onEdt(snippet::dispose);
        assertNotNull(Gestures.item(snippets, "Loop"));
    }
}
