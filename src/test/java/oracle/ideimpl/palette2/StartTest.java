/*
 * Starts the IDE on a JSP file and checks the start-up wiring. PaletteManager must hand out
 * PaletteManagerImpl, and its window must be the PaletteWindowImpl singleton. The View menu must
 * gain "Component Palette". The page list must suit a JSP file, with JSP as the selected page.
 */
package oracle.ideimpl.palette2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;

import oracle.ide.controller.MenuManager;
import oracle.ide.palette2.PaletteManager;

import org.junit.jupiter.api.Test;

/** The start through the manifest and PaletteManagerImpl.initialize(). */
class StartTest
{
    @Test
    void startBindsManagerAddsMenuAndListsPagesForJsp() throws Exception
    {
        IdeFixture.start("examples/index.jsp");

        assertTrue(PaletteManager.getPaletteManager() instanceof PaletteManagerImpl);
        assertTrue(PaletteManager.getPaletteManager().getPaletteWindow() == PaletteWindowImpl.getInstance());
        JMenu view = MenuManager.getJMenu("View");
        List<String> texts = new ArrayList<String>();
        // Collects the text of every View menu item so a failure prints the whole menu.
        for (int i = 0; i < view.getItemCount(); i++)
        {
            texts.add(view.getItem(i).getText());
        }
        assertTrue(texts.contains("Component Palette"), texts.toString());
        // For a JSP file only HTML and JSP appear, between "All Pages" first and "My Components"
        // last.
        assertEquals(List.of("All Pages", "HTML", "JSP", "My Components"), IdeFixture.window().getPageList());
        assertEquals("JSP", IdeFixture.window().getSelectedPageName());
    }
}
