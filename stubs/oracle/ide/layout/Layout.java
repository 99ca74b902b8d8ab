// Stand-in for the host IDE: the saved window layout, a properties file.
package oracle.ide.layout;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Properties;

import oracle.ide.config.IdeSettings;
import oracle.ide.util.PropertyAccess;

public class Layout implements PropertyAccess {
    private final File file;
    private final Properties properties = new Properties();

    /** Reads the file when it exists; a null file gives an empty layout that is never saved. */
    public Layout(File file) {
        this.file = file;
        if (file != null && file.exists()) {
            try (InputStream in = Files.newInputStream(file.toPath())) {
                properties.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** A key the layout lacks is taken from the settings (IdeSettings.get), as a default layout. */
    public String getProperty(String key, String defaultValue) {
        return properties.getProperty(key, IdeSettings.get(key, defaultValue));
    }

    /** A null value removes the key. */
    public void setProperty(String key, String value) {
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
    }

    /** True when some key starts with prefix + ".". */
    public boolean hasProperties(String prefix) {
        return properties.stringPropertyNames().stream().anyMatch(k -> k.startsWith(prefix + "."));
    }

    /** The properties whose keys start with prefix + ".", under their short keys. */
    public PropertyAccess getProperties(String prefix) {
        return new PropertyAccess() {
            public String getProperty(String key, String defaultValue) {
                return Layout.this.getProperty(prefix + "." + key, defaultValue);
            }

            public void setProperty(String key, String value) {
                Layout.this.setProperty(prefix + "." + key, value);
            }
        };
    }

    public void save() throws IOException {
        if (file != null) {
            file.getParentFile().mkdirs();
            try (OutputStream out = Files.newOutputStream(file.toPath())) {
                properties.store(out, null);
            }
        }
    }
}
