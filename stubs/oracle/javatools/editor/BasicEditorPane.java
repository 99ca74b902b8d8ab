// Stand-in for the host IDE: a plain text editor component.
package oracle.javatools.editor;

import javax.swing.JTextArea;

public class BasicEditorPane extends JTextArea {
    /** The file name would choose syntax support; the stand-in edits plain text. */
    public void setLanguageSupport(String fileName) {
    }
}
