// Stand-in for the host IDE: shows help topics by their id.
package oracle.ide.help;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import oracle.ide.config.IdeSettings;

public class HelpSystem {
    private static final HelpSystem INSTANCE = new HelpSystem();

    public static HelpSystem getHelpSystem() {
        return INSTANCE;
    }

    /** F1 inside the component shows the topic. */
    public void registerTopic(JComponent component, String topicId) {
        component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                 .put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), "help");
        component.getActionMap().put("help", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                showHelp(new HelpInfo(topicId));
            }
        });
    }

    /**
     * Prints the topic id, and shows it in a non-modal dialog unless there is no screen or
     * ide.headless.dialogs is true.
     */
    public void showHelp(HelpInfo info) {
        String lastTopic = info.getTopicId();
        System.out.println("Help topic: " + lastTopic);
        if (!GraphicsEnvironment.isHeadless() && !Boolean.parseBoolean(IdeSettings.get("ide.headless.dialogs", "false"))) {
            JDialog dialog = new JOptionPane("Help topic: " + lastTopic).createDialog("Help");
            dialog.setModal(false);
            dialog.setVisible(true);
        }
    }
}
