// Stand-in for the host IDE: listens to views being activated and closed.
package oracle.ide.view;

import java.util.EventListener;

public interface ViewListener extends EventListener {
    void viewActivated(ViewEvent e);

    void viewClosed(ViewEvent e);
}
