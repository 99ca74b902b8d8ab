// Stand-in for the host IDE: applies texts with an '&' mnemonic marker to labels and buttons.
package oracle.ide.util;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public final class ResourceUtils {
    private ResourceUtils() {}

    public static void resLabel(JLabel label, Component labelFor, String text) {
        label.setText(text.replace("&", ""));
        label.setDisplayedMnemonic(ArrayResourceBundle.mnemonic(text));
        label.setLabelFor(labelFor);
    }

    public static void resButton(AbstractButton button, String text) {
        button.setText(text.replace("&", ""));
        button.setMnemonic(ArrayResourceBundle.mnemonic(text));
    }
}
