// Stand-in for the host IDE: a text field holding a URL (a file URL is shown as its path).
package oracle.ide.net;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

import javax.swing.JTextField;

public class URLTextField extends JTextField {
    public void setURL(URL url) {
        try {
            setText("file".equals(url.getProtocol()) ? new File(url.toURI()).getPath() : url.toString());
        } catch (URISyntaxException e) {
            setText(url.toString());
        }
    }
}
