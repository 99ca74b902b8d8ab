// Stand-in for the host IDE: a document or project, identified by its URL.
package oracle.ide.model;

import java.net.URL;

public class Node {
    private final URL url;

    public Node(URL url) {
        this.url = url;
    }

    public URL getURL() {
        return url;
    }
}
