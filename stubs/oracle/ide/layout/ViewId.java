// Stand-in for the host IDE: the id "TYPE.NAME" of a view.
package oracle.ide.layout;

public class ViewId {
    private final String type;
    private final String name;

    public ViewId(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /** Splits "TYPE.NAME" at the first dot. */
    public ViewId(String id) {
        this(id.substring(0, id.indexOf('.')), id.substring(id.indexOf('.') + 1));
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return type + "." + name;
    }
}
