// Stand-in for the host IDE: applies texts with an '&' mnemonic marker to labels and buttons.
package oracle.ide.util;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public final class ResourceUtils {
    private ResourceUtils() {}

    public static void resLabel(JLabel label, Component labelFor, String text) {
        int amp = text.indexOf('&');
        label.setText(text.replace("&", ""));
        if (amp >= 0 && amp + 1 < text.length()) {
            label.setDisplayedMnemonic(text.charAt(amp + 1));
        }
        label.setLabelFor(labelFor);
    }

    public static void resButton(AbstractButton button, String text) {
        int amp = text.indexOf('&');
        button.setText(text.replace("&", ""));
        if (amp >= 0 && amp + 1 < text.length()) {
            button.setMnemonic(text.charAt(amp + 1));
        }
    }
}
