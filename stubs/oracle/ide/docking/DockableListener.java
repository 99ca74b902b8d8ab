// Stand-in for the host IDE: listens to a dockable being shown and hidden.
package oracle.ide.docking;

import java.util.EventListener;

public interface DockableListener extends EventListener {
    void dockableShown(DockableEvent e);

    void dockableHidden(DockableEvent e);
}
