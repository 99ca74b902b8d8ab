// Stand-in for the host IDE: makes the dockables of one view type and docks them at start.
package oracle.ide.docking;

import oracle.ide.layout.ViewId;

public interface BaseDockableFactory {
    void install();

    Dockable getDockable(ViewId viewId);
}
