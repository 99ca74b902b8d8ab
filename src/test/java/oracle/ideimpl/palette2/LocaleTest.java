/*
 * Starts the IDE with German as the default locale and compares the palette's visible texts with
 * the strings the German bundle class returns. The compared texts are the View menu entry, the
 * first label found in the dock station's GUI, and the page list's All Pages and My Components
 * names. The locale is set before the start, and Locale.setDefault stays in force for the rest of
 * this JVM.
 */
package oracle.ideimpl.palette2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JMenu;

import oracle.ide.controller.MenuManager;
import oracle.ide.docking.DockStation;

import org.junit.jupiter.api.Test;

/** Started in German, the palette's texts come from PaletteArb_de. */
class LocaleTest
{
    @Test
    void germanStartShowsTheTextsOfTheGermanBundle() throws Exception
    {
        Locale.setDefault(Locale.GERMAN);
        IdeFixture.start("examples/index.jsp");
        // The expected strings come from the bundle class itself through getStringImpl, so the
        // test holds no German words of its own.
        PaletteArb_de de = new PaletteArb_de();

        JMenu view = MenuManager.getJMenu("View");
        List<String> texts = new ArrayList<String>();
        // The test collects the texts of all View menu entries and only requires that the
        // palette's entry is among them, whatever its position.
        for (int i = 0; i < view.getItemCount(); i++)
        {
            texts.add(view.getItem(i).getText());
        }
        assertTrue(texts.contains(de.getStringImpl(PaletteArb.COMPONENT_PALETTE)), texts.toString());
        assertEquals(de.getStringImpl(PaletteArb.COMPONENT_PALETTE),
                     Gestures.find(DockStation.getDockStation().getGUI(), JLabel.class, null).getText());
        // Only All Pages and My Components are translated; the HTML and JSP page names come
        // through as declared.
        assertEquals(List.of(de.getStringImpl(PaletteArb.ALLPAGES_PAGENAME), "HTML", "JSP", de.getStringImpl(PaletteArb.MY_COMPONENTS)),
                     IdeFixture.window().getPageList());
    }
}
