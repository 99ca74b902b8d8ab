// Stand-in for the host IDE: a view (editor, dockable or other extension's view) with listeners.
package oracle.ide.view;

import java.awt.Component;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.Context;

public abstract class View {
    private final List<ViewListener> listeners = new CopyOnWriteArrayList<>();

    public abstract String getId();

    public abstract Component getGUI();

    public abstract Context getContext();

    public void addViewListener(ViewListener listener) {
        listeners.add(listener);
    }

    /** Tells the listeners that this view became the active one. */
    public void activate() {
        for (ViewListener l : listeners) {
            l.viewActivated(new ViewEvent(this));
        }
    }

    /** Tells the listeners that this view was closed. */
    public void close() {
        for (ViewListener l : listeners) {
            l.viewClosed(new ViewEvent(this));
        }
    }
}
