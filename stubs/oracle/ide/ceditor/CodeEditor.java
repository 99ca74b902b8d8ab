// Stand-in for the host IDE: a plain text editor on a file; text and palette items can be dropped in.
package oracle.ide.ceditor;

import java.awt.Component;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.TransferHandler;

import oracle.ide.editor.Editor;
import oracle.ide.palette2.PaletteItem;

public class CodeEditor extends Editor {
    private final JTextArea textArea = new JTextArea();
    private final JScrollPane gui = new JScrollPane(textArea);

    /**
     * A drop that offers text goes to Swing's text transfer handler. A dropped palette item
     * inserts its text (its "codeSnippet" data, else its name) at the drop point. Either is
     * reported as successful to the drag source; other drops are refused.
     */
    public CodeEditor(URL url) throws IOException {
        super(url);
        try (InputStream in = url.openStream()) {
            textArea.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        textArea.setCaretPosition(0);
        textArea.setDragEnabled(true);
        TransferHandler text = textArea.getTransferHandler();
        textArea.setTransferHandler(new TransferHandler() {
            public boolean canImport(TransferSupport support) {
                return support.isDataFlavorSupported(PaletteItem.PALETTE_ITEM_FLAVOR) || text.canImport(support);
            }

            public boolean importData(TransferSupport support) {
                if (!support.isDataFlavorSupported(PaletteItem.PALETTE_ITEM_FLAVOR)) {
                    return text.importData(support);
                }
                try {
                    PaletteItem item = (PaletteItem) support.getTransferable().getTransferData(PaletteItem.PALETTE_ITEM_FLAVOR);
                    Object snippet = item.getData("codeSnippet");
                    int at = support.isDrop() ? ((JTextArea.DropLocation) support.getDropLocation()).getIndex()
                                              : textArea.getCaretPosition();
                    textArea.insert(snippet != null ? snippet.toString() : item.getName(), at);
                    return true;
                } catch (UnsupportedFlavorException | IOException e) {
                    return false;
                }
            }

            public int getSourceActions(JComponent c) {
                return COPY;
            }

            protected Transferable createTransferable(JComponent c) {
                return new StringSelection(textArea.getSelectedText());
            }
        });
    }

    public Component getGUI() {
        return gui;
    }

    public JTextArea getTextArea() {
        return textArea;
    }
}
