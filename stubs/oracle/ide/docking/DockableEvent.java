// Stand-in for the host IDE: an event about a dockable.
package oracle.ide.docking;

import java.util.EventObject;

public class DockableEvent extends EventObject {
    public DockableEvent(Dockable dockable) {
        super(dockable);
    }
}
