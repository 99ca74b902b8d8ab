// Stand-in for the host IDE: message boxes.
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

import oracle.ide.config.IdeSettings;

public final class MessageDialog {
    private static String lastMessage;

    private MessageDialog() {}

    /**
     * Shows a modal error box; when ide.headless.dialogs is true the message is only printed.
     * The help topic is not used.
     */
    public static void error(Component parent, String message, String title, String helpTopic) {
        lastMessage = message;
        if (Boolean.parseBoolean(IdeSettings.get("ide.headless.dialogs", "false"))) {
            System.err.println(title + ": " + message);
        } else {
            JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
        }
    }

    /** The message of the last error shown. */
    public static String getLastMessage() {
        return lastMessage;
    }
}
