// Stand-in for the host IDE: the editors, one tab each; selecting and closing tabs tell the listeners.
package oracle.ide.editor;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JTabbedPane;

import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.config.DocumentExtensions;
import oracle.ide.config.IdeSettings;
import oracle.ide.net.URLFileSystem;

public class EditorManager {
    private static final EditorManager INSTANCE = new EditorManager();
    private final JTabbedPane tabs = new JTabbedPane();
    private final List<Editor> editors = new ArrayList<>();
    private final List<EditorListener> listeners = new CopyOnWriteArrayList<>();
    private Editor current;

    private EditorManager() {
        tabs.addChangeListener(e -> activate(selected()));
    }

    public static EditorManager getEditorManager() {
        return INSTANCE;
    }

    /** The editor tabs, in the main window. */
    public JTabbedPane getGUI() {
        return tabs;
    }

    public Editor getCurrentEditor() {
        return current;
    }

    public List<Editor> getAllEditors() {
        return new ArrayList<>(editors);
    }

    public void addEditorListener(EditorListener listener) {
        listeners.add(listener);
    }

    public void activateCurrentEditorFrame() {
        if (current != null) {
            current.getGUI().requestFocusInWindow();
        }
    }

    /** Opens an editor on the file in a new tab and selects it. */
    public Editor openEditor(URL url) throws IOException {
        Editor editor = newEditor(url);
        editors.add(editor);
        listeners.forEach(l -> l.editorOpened(editor));
        tabs.addTab(editor.getTitleLabel(), editor.getGUI());
        selectEditor(editor);
        return editor;
    }

    /** Selects the editor's tab: the current editor is deactivated and this one activated. */
    public void selectEditor(Editor editor) {
        tabs.setSelectedIndex(editors.indexOf(editor));
    }

    /** Removes the editor's tab (activating the next selected one), then tells editorClosed. */
    public void closeEditor(Editor editor) {
        int index = editors.indexOf(editor);
        editors.remove(index);
        tabs.removeTabAt(index);
        activate(selected());
        listeners.forEach(l -> l.editorClosed(editor));
    }

    /**
     * An editor of the class that the setting ide.document.editors names for the file's document
     * type (e.g. "java=oracle.ide.ceditor.CodeEditor;jsp=oracle.ide.ceditor.MarkupEditor"), else a
     * CodeEditor; the class has a public constructor taking the URL.
     */
    private static Editor newEditor(URL url) throws IOException {
        DocumentExtensions.DocRecord type = ((DocumentExtensions) Ide.getSettings().getData("document-extensions-options"))
            .findDocumentFromExtension(URLFileSystem.getSuffix(url));
        for (String entry : IdeSettings.get("ide.document.editors", "").split(";")) {
            String[] typeAndClass = entry.split("=", 2);
            if (type != null && typeAndClass.length == 2 && typeAndClass[0].trim().equals(type.getName())) {
                try {
                    return (Editor) Class.forName(typeAndClass[1].trim()).getConstructor(URL.class).newInstance(url);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return new CodeEditor(url);
    }

    private Editor selected() {
        int index = tabs.getSelectedIndex();
        return index < 0 || index >= editors.size() ? null : editors.get(index);
    }

    private void activate(Editor editor) {
        if (editor == current) {
            return;
        }
        Editor old = current;
        current = editor;
        if (old != null) {
            listeners.forEach(l -> l.editorDeactivated(old));
        }
        if (editor != null) {
            listeners.forEach(l -> l.editorActivated(editor));
        }
    }
}
