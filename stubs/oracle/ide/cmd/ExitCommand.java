// Stand-in for the host IDE: the exit command, which runs the shutdown hooks and saves the layout.
package oracle.ide.cmd;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.docking.DockStation;

public class ExitCommand {
    private static final List<ShutdownHook> HOOKS = new CopyOnWriteArrayList<>();

    public static void addShutdownHook(ShutdownHook hook) {
        HOOKS.add(hook);
    }

    /** False, doing nothing, when a hook refuses; else shuts the hooks down and saves the layout. */
    public static boolean exit() throws IOException {
        for (ShutdownHook hook : HOOKS) {
            if (!hook.canShutdown()) {
                return false;
            }
        }
        for (ShutdownHook hook : HOOKS) {
            hook.shutdown();
        }
        DockStation.getDockStation().saveLayout();
        return true;
    }
}
