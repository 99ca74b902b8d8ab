// Stand-in for the host IDE: loads the locale variant of a class-based resource bundle.
package oracle.javatools.util;

import java.util.Locale;
import java.util.MissingResourceException;

public final class BundleLoader {
    private BundleLoader() {}

    /**
     * A new instance of the first class found among baseName_language_COUNTRY, baseName_language
     * and baseName, for the default locale.
     */
    public static Object getBundle(String baseName, ClassLoader loader) {
        Locale locale = Locale.getDefault();
        String lang = baseName + "_" + locale.getLanguage();
        for (String name : new String[] { lang + "_" + locale.getCountry(), lang, baseName }) {
            try {
                return Class.forName(name, true, loader).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // try the next, more general name
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new MissingResourceException("No bundle " + baseName, baseName, "");
    }
}
