// Stand-in for the host IDE: graphics helpers.
package oracle.ide.util;

public final class GraphicsUtils {
    private GraphicsUtils() {}

    public static String[] getImageExtensions() {
        return new String[] { ".gif", ".jpg", ".jpeg", ".png" };
    }
}
