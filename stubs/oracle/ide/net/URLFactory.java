// Stand-in for the host IDE: makes URLs.
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public final class URLFactory {
    private URLFactory() {}

    /** The URL of the spec, or null for null or a malformed spec. */
    public static URL newURL(String spec) {
        try {
            return spec == null ? null : new URL(spec);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public static URL newFileURL(String path) {
        try {
            return new File(path).toURI().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
