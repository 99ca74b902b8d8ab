// Stand-in for the host IDE: makes editor panes for dialogs.
package oracle.ide.ceditor.keymap;

import oracle.javatools.editor.BasicEditorPane;

public class EditorFactory {
    public static BasicEditorPane createStandaloneEditorPane() {
        return new BasicEditorPane();
    }
}
