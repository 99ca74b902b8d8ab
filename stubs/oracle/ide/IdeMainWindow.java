// Stand-in for the host IDE: the main window: menu bar, editor tabs, and the dock area on the right.
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

import oracle.ide.cmd.ExitCommand;
import oracle.ide.controller.MenuManager;
import oracle.ide.docking.DockStation;
import oracle.ide.editor.EditorManager;

public class IdeMainWindow extends JFrame {
    public static final String ACTION_CATEGORY_VIEW = "View";

    public IdeMainWindow() {
        super("IDE stand-in");
        setJMenuBar(Ide.getMenubar());
        JMenuItem close = new JMenuItem("Close");
        close.addActionListener(e -> {
            if (EditorManager.getEditorManager().getCurrentEditor() != null) {
                EditorManager.getEditorManager().closeEditor(EditorManager.getEditorManager().getCurrentEditor());
            }
        });
        MenuManager.getJMenu("File").add(close);
        JMenuItem exit = new JMenuItem("Exit");
        exit.addActionListener(e -> exit());
        MenuManager.getJMenu("File").add(exit);
        add(EditorManager.getEditorManager().getGUI(), BorderLayout.CENTER);
        add(DockStation.getDockStation().getGUI(), BorderLayout.EAST);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                exit();
            }
        });
        setSize(1100, 750);
    }

    /** File > Exit and closing the window: ExitCommand.exit(), then the JVM ends unless a hook refused. */
    private void exit() {
        try {
            if (ExitCommand.exit()) {
                System.exit(0);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
