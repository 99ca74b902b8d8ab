// Stand-in for the host IDE: a code editor of its own class, for the document types that the setting ide.document.editors gives it.
package oracle.ide.ceditor;

import java.io.IOException;
import java.net.URL;

public class MarkupEditor extends CodeEditor {
    public MarkupEditor(URL url) throws IOException {
        super(url);
    }
}
