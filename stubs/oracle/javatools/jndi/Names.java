// Stand-in for the host IDE: a naming context in which objects are bound and looked up by name.
package oracle.javatools.jndi;

import java.util.HashMap;
import java.util.Map;

public final class Names {
    private static final Map<String, Object> BINDINGS = new HashMap<>();

    private Names() {}

    /** The one shared context. */
    public static Map<String, Object> newInitialContext() {
        return BINDINGS;
    }

    public static void bind(Map<String, Object> context, String name, Object value) {
        context.put(name, value);
    }

    /** The bound object, or null. */
    public static Object lookup(Map<String, Object> context, String name) {
        return context.get(name);
    }
}
