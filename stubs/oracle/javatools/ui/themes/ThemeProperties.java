// Stand-in for the host IDE: the colours of a themed component state.
package oracle.javatools.ui.themes;

import java.awt.Color;

import javax.swing.UIManager;

public class ThemeProperties {
    /** The look-and-feel colour of that key, or null. */
    public Color getColor(String key) {
        return UIManager.getColor(key);
    }
}
