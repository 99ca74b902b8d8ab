// Stand-in for the host IDE: listens to editors being opened, activated, deactivated and closed.
package oracle.ide.editor;

import java.util.EventListener;

public interface EditorListener extends EventListener {
    void editorOpened(Editor editor);

    void editorActivated(Editor editor);

    void editorDeactivated(Editor editor);

    void editorClosed(Editor editor);
}
