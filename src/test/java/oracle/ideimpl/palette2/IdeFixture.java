package oracle.ideimpl.palette2;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;

/**
 * Starts the IDE stand-in with the plug-in and the example pages, as the README's start does,
 * in a fresh system folder. Each test class runs in its own JVM.
 */
final class IdeFixture
{
    static File systemDir;

    static void start(String... files) throws Exception
    {
        if (systemDir == null)
        {
            systemDir = Files.createTempDirectory("palette-system").toFile();
        }
        System.setProperty("ide.settings", "examples/ide.properties");
        System.setProperty("ide.system.dir", systemDir.getPath());
        System.setProperty("ide.headless.dialogs", "true");
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                Ide.start(files);
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        });
        flush();
    }

    /** Runs what is queued on the event thread, twice for work that queues more work. */
    static void flush() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {});
        SwingUtilities.invokeAndWait(() -> {});
    }

    static PaletteWindowImpl window()
    {
        return (PaletteWindowImpl)PaletteWindowImpl.getInstance();
    }

    static Editor editor(String title)
    {
        for (Editor editor : EditorManager.getEditorManager().getAllEditors())
        {
            if (editor.getTitleLabel().equals(title))
            {
                return editor;
            }
        }
        return null;
    }

    /** Makes the editor with the title the active one, as a click on its tab does. */
    static void select(String title) throws Exception
    {
        onEdt(() -> EditorManager.getEditorManager().selectEditor(editor(title)));
    }

    /** Picks the page in the palette's combo box, as a choice in its list does. */
    static void pick(String page) throws Exception
    {
        onEdt(() -> Gestures.find(Ide.getMainWindow(), JComboBox.class, null).setSelectedItem(page));
    }

    /** Runs the code on the event thread and flushes. */
    static void onEdt(Runnable code) throws Exception
    {
        SwingUtilities.invokeAndWait(code);
        flush();
    }
}
