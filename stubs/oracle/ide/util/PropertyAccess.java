// Stand-in for the host IDE: string properties kept in a layout.
package oracle.ide.util;

public interface PropertyAccess {
    String getProperty(String key, String defaultValue);

    void setProperty(String key, String value);
}
