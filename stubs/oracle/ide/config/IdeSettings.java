// Stand-in for the host IDE: the IDE settings, read from system properties or a properties file.
package oracle.ide.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class IdeSettings {
    /** The document extensions (setting ide.document.extensions) for "document-extensions-options"; null for other keys. */
    public Object getData(String key) {
        return "document-extensions-options".equals(key)
            ? new DocumentExtensions(get("ide.document.extensions", "")) : null;
    }

    /**
     * The system property key, else the key in the properties file named by the system property
     * ide.settings, else the default.
     */
    public static String get(String key, String defaultValue) {
        String value = System.getProperty(key);
        String file = System.getProperty("ide.settings");
        if (value == null && file != null) {
            Properties p = new Properties();
            try (Reader r = Files.newBufferedReader(Path.of(file))) {
                p.load(r);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            value = p.getProperty(key);
        }
        return value != null ? value : defaultValue;
    }
}
