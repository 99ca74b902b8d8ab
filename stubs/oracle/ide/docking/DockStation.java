// Stand-in for the host IDE: keeps the dockables by id and the factories by type, and shows docked ones beside the editors.
package oracle.ide.docking;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.help.HelpInfo;
import oracle.ide.help.HelpSystem;
import oracle.ide.layout.Layout;
import oracle.ide.layout.ViewId;
import oracle.ide.view.View;

public class DockStation {
    private static final DockStation INSTANCE = new DockStation();
    private final Map<String, BaseDockableFactory> factories = new LinkedHashMap<>();
    private final Map<String, Dockable> dockables = new LinkedHashMap<>();
    private final Map<Dockable, DrawerWindow> drawerWindows = new HashMap<>();
    private final Map<Dockable, List<DockableListener>> listeners = new HashMap<>();
    private final Set<Dockable> docked = new LinkedHashSet<>();
    private final Map<Dockable, JComponent> frames = new HashMap<>();
    private final JPanel dockArea = new JPanel(new GridLayout(0, 1));
    private Layout layout = new Layout(null);

    private DockStation() {
        dockArea.setPreferredSize(new Dimension(320, 600));
        dockArea.setVisible(false);
    }

    public static DockStation getDockStation() {
        return INSTANCE;
    }

    /** The dock area, beside the editors in the main window. */
    public JComponent getGUI() {
        return dockArea;
    }

    /** The layout that dockables load from when they become known and save to on exit. */
    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public void registerDockableFactory(String type, BaseDockableFactory factory) {
        factories.put(type, factory);
    }

    /** Calls install() of every registered factory (done by the launcher). */
    public void install() {
        for (BaseDockableFactory factory : new ArrayList<>(factories.values())) {
            factory.install();
        }
    }

    /** A known dockable (docked or in a drawer window), else one made by the factory of the id's type, else null. */
    public Dockable findDockable(ViewId viewId) {
        Dockable dockable = viewId == null ? null : getDockable(viewId);
        BaseDockableFactory factory = viewId == null ? null : factories.get(viewId.getType());
        return dockable != null || factory == null ? dockable : factory.getDockable(viewId);
    }

    /** A known dockable (docked or added to a drawer window), else null; nothing is made. */
    public Dockable getDockable(ViewId viewId) {
        return dockables.get(viewId.toString());
    }

    public void addDockableListener(DockableListener listener, Dockable dockable) {
        listeners.computeIfAbsent(dockable, d -> new ArrayList<>()).add(listener);
    }

    /** Shown when the layout says it was shown at the last exit, or else when bit 1 of its default visibility is set. */
    public void dock(Dockable dockable, DockingParam param) {
        known(dockable);
        docked.add(dockable);
        String saved = layout.getProperty(dockable.getId() + ".visible", null);
        if (saved != null ? Boolean.parseBoolean(saved) : (dockable.getDefaultVisibility(layout) & 1) != 0) {
            setDockableVisible(dockable, true);
        }
    }

    /** Shows the dockable; one in a drawer window is also expanded. */
    public void activateDockable(Dockable dockable) {
        setDockableVisible(dockable, true);
        DrawerWindow window = drawerWindows.get(dockable);
        if (window != null) {
            window.expand((View) dockable);
        }
    }

    /**
     * A dockable in a drawer window is shown or hidden there. A docked one is added to or removed
     * from the dock area, and then its listeners get dockableShown / dockableHidden and it gets
     * stateChange(1) / stateChange(3).
     */
    public void setDockableVisible(Dockable dockable, boolean visible) {
        DrawerWindow window = drawerWindows.get(dockable);
        if (window != null) {
            if (visible) {
                window.show((View) dockable);
            } else {
                window.hide((View) dockable);
            }
            return;
        }
        if (visible == frames.containsKey(dockable)) {
            return;
        }
        if (visible) {
            frames.put(dockable, frame(dockable));
            dockArea.add(frames.get(dockable));
        } else {
            dockArea.remove(frames.remove(dockable));
        }
        dockArea.setVisible(!frames.isEmpty());
        if (dockArea.getParent() instanceof JComponent parent) {
            parent.revalidate();
            parent.repaint();
        }
        DockableEvent event = new DockableEvent(dockable);
        for (DockableListener l : new ArrayList<>(listeners.getOrDefault(dockable, List.of()))) {
            if (visible) {
                l.dockableShown(event);
            } else {
                l.dockableHidden(event);
            }
        }
        dockable.stateChange(visible ? 1 : 3);
    }

    public boolean isDockableVisible(Dockable dockable) {
        DrawerWindow window = drawerWindows.get(dockable);
        return window != null ? window.showing((View) dockable) : frames.containsKey(dockable);
    }

    /** Each known dockable saves its properties under "id."; each docked one's "id.visible" is set; the layout is written. */
    public void saveLayout() throws IOException {
        for (Dockable d : new ArrayList<>(dockables.values())) {
            d.saveLayout(layout.getProperties(d.getId()));
        }
        for (Dockable d : docked) {
            layout.setProperty(d.getId() + ".visible", String.valueOf(frames.containsKey(d)));
        }
        layout.save();
    }

    /** The drawer window the dockable was added to, or null. */
    public DrawerWindow getDrawerWindow(Dockable dockable) {
        return drawerWindows.get(dockable);
    }

    /** Called by a drawer window before it shows the dockable's GUI. */
    void addedToDrawerWindow(Dockable dockable, DrawerWindow window) {
        drawerWindows.put(dockable, window);
        known(dockable);
    }

    /** The first time, a dockable with saved properties loads them. */
    private void known(Dockable dockable) {
        if (dockables.putIfAbsent(dockable.getId(), dockable) == null && layout.hasProperties(dockable.getId())) {
            dockable.loadLayout(layout.getProperties(dockable.getId()));
        }
    }

    /** The dockable's GUI under a title bar with a close button; F1 inside shows its help. */
    private JComponent frame(Dockable dockable) {
        JPanel title = new JPanel(new BorderLayout());
        title.add(new JLabel(dockable.getTabName()), BorderLayout.CENTER);
        JButton close = new JButton("\u00d7");
        close.setName("close");
        close.addActionListener(e -> setDockableVisible(dockable, false));
        title.add(close, BorderLayout.EAST);
        JPanel frame = new JPanel(new BorderLayout());
        frame.add(title, BorderLayout.NORTH);
        Component gui = dockable.getGUI();
        if (gui != null) {
            frame.add(gui, BorderLayout.CENTER);
        }
        HelpInfo help = dockable.getHelpInfo();
        if (help != null) {
            HelpSystem.getHelpSystem().registerTopic(frame, help.getTopicId());
        }
        return frame;
    }
}
