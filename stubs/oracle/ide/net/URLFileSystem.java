// Stand-in for the host IDE: file name helpers for URLs.
package oracle.ide.net;

import java.net.URL;

public final class URLFileSystem {
    private URLFileSystem() {}

    /** The file name's text from its last period on, e.g. ".jsp"; "" when it has none. */
    public static String getSuffix(URL url) {
        String path = url.getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        int period = name.lastIndexOf('.');
        return period < 0 ? "" : name.substring(period);
    }
}
