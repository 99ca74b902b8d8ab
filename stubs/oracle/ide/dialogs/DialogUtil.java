// Stand-in for the host IDE: dialog helpers.
package oracle.ide.dialogs;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

import oracle.ide.net.URLChooser;

public final class DialogUtil {
    private DialogUtil() {}

    /** A chooser starting in the folder of a file URL, or in the user's default folder for null. */
    public static URLChooser newURLChooser(URL directory) {
        try {
            return new URLChooser(directory == null ? null : new File(directory.toURI()));
        } catch (URISyntaxException e) {
            return new URLChooser(null);
        }
    }
}
