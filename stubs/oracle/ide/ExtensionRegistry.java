// Stand-in for the host IDE: the extensions' system directories (hooks live in javax.ide.extension.ExtensionRegistry).
package oracle.ide;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.config.IdeSettings;

public class ExtensionRegistry {
    private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

    public static ExtensionRegistry getExtensionRegistry() {
        return INSTANCE;
    }

    /**
     * The directory URL (ending in '/') of the extension id under the system folder, which is the
     * setting ide.system.dir, else ${user.home}/.palette-ide/system. The directory is created.
     */
    public URL getSystemDirectory(String id) {
        String sys = IdeSettings.get("ide.system.dir",
                                     System.getProperty("user.home") + "/.palette-ide/system");
        File dir = new File(sys, id);
        dir.mkdirs();
        try {
            return dir.toURI().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }
}
