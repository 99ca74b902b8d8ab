// Stand-in for the host IDE: a class named by its name and class loader, loaded on demand.
package javax.ide.util;

public class MetaClass {
    private final ClassLoader loader;
    private final String className;

    public MetaClass(ClassLoader loader, String className) {
        this.loader = loader;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public Class<?> toClass() throws ClassNotFoundException {
        return Class.forName(className, true, loader);
    }
}
