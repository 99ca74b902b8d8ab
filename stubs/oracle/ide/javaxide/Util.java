// Stand-in for the host IDE: helpers for classes named by MetaClass.
package oracle.ide.javaxide;

import javax.ide.util.MetaClass;

public final class Util {
    private Util() {}

    public static <T> T createInstance(MetaClass metaClass, Class<T> type) throws ReflectiveOperationException {
        return type.cast(metaClass.toClass().getDeclaredConstructor().newInstance());
    }
}
