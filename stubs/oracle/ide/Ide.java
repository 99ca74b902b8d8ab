// Stand-in for the host IDE: the IDE's services and the launcher.
package oracle.ide;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ide.extension.ExtensionRegistry;
import javax.swing.SwingUtilities;

import oracle.ide.config.IdeSettings;
import oracle.ide.controller.Menubar;
import oracle.ide.docking.DockStation;
import oracle.ide.editor.EditorManager;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.ide.layout.Layout;
import oracle.ide.view.MultiManager;
import oracle.javatools.jndi.Names;

public final class Ide {
    private static final Map<String, Integer> CMD_IDS = new HashMap<>();
    private static final IdeSettings SETTINGS = new IdeSettings();
    private static final KeyStrokeContextRegistry KEYS = new KeyStrokeContextRegistry();
    private static Menubar menubar;
    private static IdeMainWindow mainWindow;
    private static boolean starting = true;

    /** One id per command name; the same name gives the same id. */
    public static synchronized int createCmdID(String name) {
        return CMD_IDS.computeIfAbsent(name, n -> CMD_IDS.size() + 1);
    }

    /** The id created for the command name, or -1. */
    public static synchronized int findCmdID(String name) {
        return CMD_IDS.getOrDefault(name, -1);
    }

    public static synchronized Menubar getMenubar() {
        if (menubar == null) {
            menubar = new Menubar();
        }
        return menubar;
    }

    public static KeyStrokeContextRegistry getKeyStrokeContextRegistry() {
        return KEYS;
    }

    public static IdeSettings getSettings() {
        return SETTINGS;
    }

    /** True until start() has opened the files of its arguments. */
    public static boolean isStarting() {
        return starting;
    }

    public static synchronized IdeMainWindow getMainWindow() {
        if (mainWindow == null) {
            mainWindow = new IdeMainWindow();
        }
        return mainWindow;
    }

    /**
     * Call on the event thread. Reads the manifests (every META-INF/extension.xml on the class
     * path, then the files of the setting ide.extra.manifests, path-separator separated), binds
     * "ide/inspector-manager", initializes the add-ins, takes the layout from layout.properties in
     * the system folder, installs the dockable factories and shows the main window. Then, in a
     * later event (after those queued while docking, as an IDE restores its editors after its
     * layout), it opens a code editor on each file argument and ends isStarting().
     */
    public static void start(String[] args) throws Exception {
        ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
        for (URL url : Collections.list(Ide.class.getClassLoader().getResources("META-INF/extension.xml"))) {
            registry.readManifest(url);
        }
        for (String path : IdeSettings.get("ide.extra.manifests", "").split(File.pathSeparator)) {
            if (!path.isEmpty()) {
                registry.readManifest(new File(path).toURI().toURL());
            }
        }
        Names.bind(Names.newInitialContext(), "ide/inspector-manager", new MultiManager());
        for (String name : registry.getAddinClassNames()) {
            ((Addin) Class.forName(name).getDeclaredConstructor().newInstance()).initialize();
        }
        // getSystemDirectory("") is the system folder itself.
        File system = new File(oracle.ide.ExtensionRegistry.getExtensionRegistry().getSystemDirectory("").toURI());
        DockStation.getDockStation().setLayout(new Layout(new File(system, "layout.properties")));
        DockStation.getDockStation().install();
        getMainWindow().setVisible(true);
        SwingUtilities.invokeLater(() -> {
            for (String arg : args) {
                try {
                    EditorManager.getEditorManager().openEditor(new File(arg).toURI().toURL());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            starting = false;
        });
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            try {
                start(args);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
