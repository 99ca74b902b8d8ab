// Stand-in for the host IDE: a modal OK/Cancel dialog around a content component.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * OK sends the vetoable event DIALOG_CLOSING to the listeners; a PropertyVetoException keeps the
 * dialog open, else it closes and runDialog returns true. Cancel or closing the window returns false.
 */
public class JEWTDialog extends JDialog {
    public static final String DIALOG_CLOSING = "dialogClosing";

    private final List<VetoableChangeListener> listeners = new ArrayList<>();
    private JComponent content;
    private boolean ok;

    /** The button mask (OK, Cancel, Help) is not used: the dialog has OK and Cancel. */
    public JEWTDialog(Component owner, String title, int buttonMask) {
        super(owner == null || owner instanceof Window ? (Window) owner : SwingUtilities.getWindowAncestor(owner),
              title, ModalityType.APPLICATION_MODAL);
        JButton okButton = new JButton("OK");
        JButton cancelButton = new JButton("Cancel");
        okButton.addActionListener(e -> pressOK());
        cancelButton.addActionListener(e -> setVisible(false));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(okButton);
    }

    public void setContent(JComponent content) {
        this.content = content;
        getContentPane().add(content, BorderLayout.CENTER);
    }

    public JComponent getContent() {
        return content;
    }

    public void addVetoableChangeListener(VetoableChangeListener listener) {
        listeners.add(listener);
    }

    public void removeVetoableChangeListener(VetoableChangeListener listener) {
        listeners.remove(listener);
    }

    /** Shows the dialog modally; true when it was closed with OK. */
    public boolean runDialog() {
        ok = false;
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
        return ok;
    }

    /** What the OK button does. */
    public void pressOK() {
        PropertyChangeEvent event = new PropertyChangeEvent(this, DIALOG_CLOSING, Boolean.FALSE, Boolean.TRUE);
        try {
            for (VetoableChangeListener l : new ArrayList<>(listeners)) {
                l.vetoableChange(event);
            }
        } catch (PropertyVetoException e) {
            return;
        }
        ok = true;
        setVisible(false);
    }

    public static boolean isDialogClosingEvent(PropertyChangeEvent event) {
        return DIALOG_CLOSING.equals(event.getPropertyName());
    }
}
