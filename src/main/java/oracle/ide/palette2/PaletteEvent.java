package oracle.ide.palette2;

import java.util.EventObject;

/**
 * @hide
 * <p>An event sent to <code>PaletteListener</code> objects. The kind names
 * what happened, e.g. "PALETTE2_OPENED".
 * @see PaletteListener
 */
public class PaletteEvent extends EventObject {

    public PaletteEvent(Object source, String kind) {
        super(source);
        _kind = kind;
    }

    /**
     * Returns the kind of this event.
     * @return the kind of this event
     */
    public String getKind() {
        return _kind;
    }

    private final String _kind;
}
