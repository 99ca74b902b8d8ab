// Stand-in for the host IDE: a top component over a vertical stack of drawers (a handle and a view each).
package oracle.ide.docking;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.view.View;

/**
 * Keeps an ordered list of drawers, each wrapping one view with a handle button and "shown" and
 * "expanded" flags, and every call that changes order or flags ends in relayout, which rebuilds
 * the whole grid-bag stack from that list. A view is registered with the dock station as it is
 * wrapped, before its GUI is read, so the station routes show, hide and visibility queries for it
 * back here. The constructor ignores the id and owner, expanding and hiding of handles depend on
 * the two switches set beforehand, and the controller asks each drawer's view in list order.
 */
public class DrawerWindow {
    private final JPanel gui = new JPanel(new BorderLayout());
    private final JPanel stack = new JPanel(new GridBagLayout());
    private final List<Drawer> drawers = new ArrayList<>();
    private boolean oneAtATime;
    private boolean hideSingleHandle;

    private class Drawer {
        final DockableWindow view;
        final JPanel panel = new JPanel(new BorderLayout());
        final JButton handle = new JButton();
        final JPanel handleBar = new JPanel(new BorderLayout());
        final Component content;
        boolean expanded;
        boolean shown = true;
        boolean canHideHandle;

        Drawer(DockableWindow view) {
            this.view = view;
            handle.setHorizontalAlignment(JButton.LEFT);
            handle.addActionListener(e -> {
                if (expanded) {
                    expanded = false;
                    relayout();
                } else {
                    expand(view);
                }
            });
            handleBar.add(handle, BorderLayout.CENTER);
            panel.add(handleBar, BorderLayout.NORTH);
            DockStation.getDockStation().addedToDrawerWindow(view, DrawerWindow.this);
            content = view.getGUI();
            panel.add(content, BorderLayout.CENTER);
        }
    }

    public DrawerWindow(String id, DockableWindow owner, DrawerWindowConfig config) {
        if (config.topComponent != null) {
            gui.add(config.topComponent, BorderLayout.NORTH);
        }
        gui.add(stack, BorderLayout.CENTER);
    }

    /** Expanding a drawer then collapses the other shown ones; hidden ones keep their state. */
    public void expandOneDrawerAtATime() {
        oneAtATime = true;
    }

    /** A drawer added by addDrawerThatCanHideHandle has no handle while it is the only one shown. */
    public void hideHandleIfOnlyOneDrawerShown() {
        hideSingleHandle = true;
    }

    public Component getGUI() {
        return gui;
    }

    /** Asks the controllers of the drawers' views in turn until one handles the action. */
    public Controller getController() {
        return new Controller() {
            public boolean handleEvent(IdeAction action, Context context) {
                return ask(c -> c.handleEvent(action, context));
            }

            public boolean update(IdeAction action, Context context) {
                return ask(c -> c.update(action, context));
            }
        };
    }

    private boolean ask(Predicate<Controller> question) {
        for (Drawer d : new ArrayList<>(drawers)) {
            Controller c = d.view.getController();
            if (c != null && question.test(c)) {
                return true;
            }
        }
        return false;
    }

    /** Not in the stand-in. */
    public Component getMinimizerTray() {
        return null;
    }

    /** Adds a collapsed drawer at the end. */
    public void addDrawer(DockableWindow view) {
        add(view, drawers.size());
    }

    public void addDrawer(DockableWindow view, DrawerConfig config) {
        Drawer d = add(view, drawers.size());
        d.shown = config.state != DrawerConfig.State.HIDDEN;
        d.expanded = config.state == DrawerConfig.State.EXPANDED;
        relayout();
    }

    public void addDrawer(DockableWindow view, int index) {
        add(view, index);
    }

    public void addDrawerThatCanHideHandle(DockableWindow view) {
        add(view, drawers.size()).canHideHandle = true;
        relayout();
    }

    /** A drawer whose handle has a close button that removes it. */
    public void addCloseableDrawer(DockableWindow view, int index) {
        Drawer d = add(view, index);
        if (d.handleBar.getComponentCount() == 1) {
            JButton close = new JButton("\u00d7");
            close.setName("close");
            close.addActionListener(e -> removeIfPresent(view));
            d.handleBar.add(close, BorderLayout.EAST);
        }
    }

    /** Adds the drawer, or moves it when present, to the index (at most the end) and shows it. */
    private Drawer add(DockableWindow view, int index) {
        Drawer d = find(view);
        if (d == null) {
            d = new Drawer(view);
        } else {
            drawers.remove(d);
        }
        drawers.add(Math.min(index, drawers.size()), d);
        d.shown = true;
        relayout();
        return d;
    }

    public View undecorateIfNecessary(DockableWindow view) {
        return view;
    }

    public void removeIfPresent(View view) {
        drawers.remove(find(view));
        relayout();
    }

    public void show(View view) {
        setShown(view, true);
    }

    public void hide(View view) {
        setShown(view, false);
    }

    private void setShown(View view, boolean shown) {
        Drawer d = find(view);
        if (d != null) {
            d.shown = shown;
            relayout();
        }
    }

    public void expand(View view) {
        togglePanelsWithoutAnimation(List.of(view), null);
    }

    public void togglePanelsWithAnimation(List<View> expandList, List<View> collapseList) {
        togglePanelsWithoutAnimation(expandList, collapseList);
    }

    public void togglePanelsWithoutAnimation(List<View> expandList, List<View> collapseList) {
        for (View view : expandList != null ? expandList : List.<View>of()) {
            Drawer d = find(view);
            if (d != null) {
                if (oneAtATime) {
                    drawers.forEach(o -> o.expanded &= !o.shown);
                }
                d.expanded = true;
            }
        }
        for (View view : collapseList != null ? collapseList : List.<View>of()) {
            Drawer d = find(view);
            if (d != null) {
                d.expanded = false;
            }
        }
        relayout();
    }

    public void updateDrawerHandlesVisibility() {
        relayout();
    }

    /** Marks the view's handle as the active one (bold) or not. */
    public void activate(View view, boolean active) {
        Drawer d = find(view);
        if (d != null) {
            d.handle.setFont(d.handle.getFont().deriveFont(active ? Font.BOLD : Font.PLAIN));
        }
    }

    /** The views of all drawers, shown or hidden, in order. */
    public List<View> drawerViews() {
        List<View> views = new ArrayList<>();
        drawers.forEach(d -> views.add(d.view));
        return views;
    }

    public boolean showing(View view) {
        Drawer d = find(view);
        return d != null && d.shown;
    }

    public boolean isExpanded(View view) {
        Drawer d = find(view);
        return d != null && d.expanded;
    }

    private Drawer find(View view) {
        for (Drawer d : drawers) {
            if (d.view == view) {
                return d;
            }
        }
        return null;
    }

    /** Shown drawers top down; expanded ones share the height, collapsed ones show only the handle. */
    private void relayout() {
        stack.removeAll();
        long shownCount = drawers.stream().filter(d -> d.shown).count();
        boolean anyExpanded = false;
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.weightx = 1;
        c.fill = GridBagConstraints.BOTH;
        for (Drawer d : drawers) {
            if (d.shown) {
                d.handle.setText(d.view.getTabName());
                d.handleBar.setVisible(!(hideSingleHandle && d.canHideHandle && shownCount == 1));
                // Without its handle a drawer could not be opened, so it is expanded.
                d.expanded |= !d.handleBar.isVisible();
                d.content.setVisible(d.expanded);
                c.weighty = d.expanded ? 1 : 0;
                anyExpanded |= d.expanded;
                stack.add(d.panel, c);
            }
        }
        c.weighty = anyExpanded ? 0 : 1;
        stack.add(new JPanel(), c);
        stack.revalidate();
        stack.repaint();
    }
}
