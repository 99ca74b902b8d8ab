// Stand-in for the host IDE: a manager of several views; this one's default view is never docked.
package oracle.ide.view;

import oracle.ide.layout.ViewId;

public class MultiManager {
    public ViewId getDefaultViewId() {
        return new ViewId("MULTIMANAGER", "DEFAULT");
    }
}
