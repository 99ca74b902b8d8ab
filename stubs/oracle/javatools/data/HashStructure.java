// Stand-in for the host IDE: a map of strings, nested HashStructures and ListStructures.
package oracle.javatools.data;

import java.util.LinkedHashMap;
import java.util.List;

public class HashStructure extends LinkedHashMap<String, Object> {
    public static HashStructure newInstance() {
        return new HashStructure();
    }

    /**
     * The string at a path of keys separated by '/', e.g. "name/#text"; a list on the way stands
     * for its first element. Null when absent or not a string.
     */
    public String getString(String path) {
        Object value = this;
        for (String key : path.split("/")) {
            if (value instanceof List<?> list && !list.isEmpty()) {
                value = list.get(0);
            }
            value = value instanceof HashStructure hash ? hash.get(key) : null;
        }
        return value instanceof String s ? s : null;
    }

    public boolean getBoolean(String path) {
        return Boolean.parseBoolean(getString(path));
    }

    public HashStructure getHashStructure(String key) {
        return get(key) instanceof HashStructure hash ? hash : null;
    }

    public ListStructure getListStructure(String key) {
        return get(key) instanceof ListStructure list ? list : null;
    }

    /** The value under the key as a list: itself when it is a list, else a one-element list; null when absent. */
    @SuppressWarnings("rawtypes")
    public List getAsList(String key) {
        Object value = get(key);
        return value == null || value instanceof List ? (List) value : List.of(value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putHashStructure(String key, HashStructure value) {
        put(key, value);
    }

    public void putListStructure(String key, ListStructure value) {
        put(key, value);
    }
}
