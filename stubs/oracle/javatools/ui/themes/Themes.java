// Stand-in for the host IDE: look-and-feel themes; the stand-in has none active.
package oracle.javatools.ui.themes;

public class Themes {
    public static boolean isThemed() {
        return false;
    }

    public static Themes getActiveTheme() {
        return new Themes();
    }

    public ThemeProperties getStateProperties(String component, String state) {
        return new ThemeProperties();
    }
}
