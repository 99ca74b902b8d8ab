/*
 * Checks that the palette's visibility and selected page survive an exit and a restart, and how
 * the default visibility follows the layout properties. firstStartThenNextStart runs
 * LayoutFirstStart in a child JVM with the same runtime and class path and a fresh system folder,
 * collects its combined output, and requires exit code 0. It then starts the IDE in this JVM on
 * the same folder. The tests compare the lines the child printed with the state of this JVM's
 * palette.
 */
package oracle.ideimpl.palette2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ide.layout.Layout;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The layout. LayoutFirstStart runs the first start in a JVM of its own, with the palette's
 * default visibility turned off by Layout.ShowPalette2=false; this JVM is the next start.
 */
class LayoutTest
{
    /**
     * All the child's stdout and stderr, used both for the content checks and as the assertion
     * message, so a failure shows what the first start printed.
     */
    private static String firstStart;

    @BeforeAll
    static void firstStartThenNextStart() throws Exception
    {
        // The child gets this folder as its argument, so both starts read and write the same
        // system folder.
        IdeFixture.systemDir = Files.createTempDirectory("palette-layout").toFile();
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                                             "-cp", System.getProperty("java.class.path"),
                                             "-DLayout.ShowPalette2=false",
                                             LayoutFirstStart.class.getName(), IdeFixture.systemDir.getPath())
            .redirectErrorStream(true).start();
        // The output is read to its end before waitFor, so the child cannot block on a full pipe
        // while this JVM waits for it.
        firstStart = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A nonzero exit code fails the setup with the child's output as the message.
        assertEquals(0, process.waitFor(), firstStart);
        IdeFixture.start("examples/index.jsp");
    }

    @Test
    void exitSavesTheSelectedPageAndTheNextStartSelectsItAgain() throws Exception
    {
        // The first start ran with Layout.ShowPalette2=false, so the palette was hidden after it,
        // and exit returned true after the child opened the palette and picked HTML.
        assertTrue(firstStart.contains("visible after start: false"), firstStart);
        assertTrue(firstStart.contains("exit: true"), firstStart);
        // Hidden at the first start but open when it exited, the palette is shown at the next
        // start, and the page picked before the exit is selected again.
        assertTrue(IdeFixture.window().isVisible());
        assertEquals("HTML", IdeFixture.window().getSelectedPageName());
    }

    /** Either palette's show key shows and, unless told otherwise, raises; no show key, no flags. */
    @Test
    void defaultVisibilityFollowsTheLayoutProperties() throws Exception
    {
        // Layout.ShowPalette=true is enough even with Layout.ShowPalette2=false beside it;
        // Layout.RaisePalette2=false changes the result for a shown palette; with no true show key
        // the result is 0. Each Layout is read from a temp file of its own, so no case sees
        // another's properties.
        assertEquals(5, IdeFixture.window().getDefaultVisibility(layout("Layout.ShowPalette=true\nLayout.ShowPalette2=false")));
        assertEquals(1, IdeFixture.window().getDefaultVisibility(layout("Layout.ShowPalette2=true\nLayout.RaisePalette2=false")));
        assertEquals(0, IdeFixture.window().getDefaultVisibility(layout("Layout.ShowPalette2=false")));
    }

    private static Layout layout(String properties) throws Exception
    {
        File file = File.createTempFile("layout", ".properties");
        Files.writeString(file.toPath(), properties);
        return new Layout(file);
    }
}
