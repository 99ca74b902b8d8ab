/*
 * Tests how a second extension uses the palette API, and how palette parts compare as equal. The
 * first test starts the IDE fixture with an extra manifest whose add-in registers a page provider
 * and a consumer class. It then checks the page list, the drawers shown, the events heard, item
 * lookup by provider id, and how the consumer's view drives the palette while it is active. The
 * second test checks equals and hashCode of parts with and without ids.
 */
package oracle.ideimpl.palette2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.io.File;
import java.net.MalformedURLException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.ide.util.MetaClass;
import javax.swing.JPanel;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Node;
import oracle.ide.palette2.DefaultPaletteGroup;
import oracle.ide.palette2.DefaultPaletteItem;
import oracle.ide.palette2.DefaultPalettePage;
import oracle.ide.palette2.DefaultPaletteSection;
import oracle.ide.palette2.Palette;
import oracle.ide.palette2.PaletteConsumer;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteManager;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PalettePageProvider;
import oracle.ide.palette2.PalettePages;
import oracle.ide.palette2.PalettePagesListener;
import oracle.ide.palette2.PaletteWindow;
import oracle.ide.view.View;

import org.junit.jupiter.api.Test;

/**
 * Another extension, declared by api-extension.xml, uses the palette's API: its add-in adds a
 * page provider and a consumer class; the test adds and removes a listener and finds items by id.
 */
class ApiTest
{
    @Test
    void anotherExtensionAddsPagesAConsumerViewAndAListener() throws Exception
    {
        // The two manifest paths are joined by File.pathSeparator into one property value, which
        // is set before the fixture starts.
        System.setProperty("ide.extra.manifests", "examples/extension.xml" + File.pathSeparator + "src/test/resources/api-extension.xml");
        // The provider answers only for a .java node, so the Extension page asserted below shows
        // that Hello.java is the node the palette starts on.
        IdeFixture.start("examples/index.jsp", "examples/Hello.java");
        PaletteWindow window = PaletteManager.getPaletteManager().getPaletteWindow();
        // The cast reaches getPageList, getSelectedPageName and getItem, used below.
        PaletteWindowImpl impl = (PaletteWindowImpl)window;

        // The provider's page shows; its page named as a declared one joins that page's groups.
        assertEquals(List.of("All Pages", "Extension", "Swing", "My Components"), impl.getPageList());
        assertEquals("Swing", impl.getSelectedPageName());
        // Swing-Controls comes from the declared Swing page and Swing-Extras from the provider's
        // own Swing page, so both showing means the two same-named pages were merged.
        assertTrue(showing("Swing-Controls") && showing("Swing-Extras"));

        EventLog log = new EventLog();
        window.addPaletteListener(log);
        IdeFixture.pick("Extension");
        assertTrue(showing("Extension-Tools"));
        window.removePaletteListener(log);
        IdeFixture.pick("Swing");
        // Only the first pick is logged, because the listener was removed before Swing was picked
        // again.
        assertEquals(List.of("selectionChanged Extension"), log.heard);

        // Items by provider id and item id; declared items only under the declared provider's id.
        assertEquals("Hammer", impl.getItem(ExtensionPages.PROVIDER, "test.hammer").getName());
        assertEquals("JButton", impl.getItem(DeclaredPageProvider.class.getName(), "example.swing.JButton").getName());
        // ExtensionPages.getItem answers only for its own provider id, so the declared JButton is
        // not found under it.
        assertNull(impl.getItem(ExtensionPages.PROVIDER, "example.swing.JButton"));

        // The consumer's view, when activated, drives the palette as an editor on index.jsp would.
        IdeFixture.onEdt(ExtensionView.VIEW::activate);
        // While the view is active, its index.jsp context decides the pages: HTML and JSP replace
        // Extension and Swing, and JSP is selected.
        assertEquals(List.of("All Pages", "HTML", "JSP", "My Components"), impl.getPageList());
        assertEquals("JSP", impl.getSelectedPageName());
        IdeFixture.onEdt(ExtensionView.VIEW::close);
        // Once the view closes, no pages remain from its context.
        assertEquals(List.of(), impl.getPageList());
    }

    @Test
    void partsWithoutIdsCompareUnequalAndEqualPartsCountOnceInAHashSet()
    {
        // Parts without an id, or with an empty one, must not equal like parts that have an id;
        // the two sections named S still differ.
        assertNotEquals(new DefaultPaletteItem(), item());
        assertNotEquals(new DefaultPaletteGroup(), new DefaultPaletteGroup("G", null, "g", null));
        assertNotEquals(new DefaultPalettePage(), new DefaultPalettePage("P", null, null, "p"));
        assertNotEquals(new MyComponentsFavoritesSection("S", ""), new MyComponentsFavoritesSection("S", "s"));
        assertNotEquals(new MyComponentsCodeSnippetSection("S", ""), new MyComponentsCodeSnippetSection("S", "s"));

        // Two separately built items with the same fields count once, so equality follows field
        // values, not identity.
        assertEquals(1, new HashSet<>(List.of(item(), item())).size());
        assertEquals(1, new HashSet<>(List.of(new DefaultPaletteGroup("G", null, "g", null),
                                              new DefaultPaletteGroup("G", null, "g", null))).size());
    }

    private static DefaultPaletteItem item()
    {
        // The (String) cast gives the null third argument a type for overload resolution; the id
        // is i and the provider is p, in the argument order that page() uses.
        return new DefaultPaletteItem("I", null, (String)null, "i", "p", null, null, null, null, null, null, null, null,
                                      null, null);
    }

    private static boolean showing(String drawer)
    {
        // Drawers are keyed by the PALETTEFACTORY view type and a page-group name, e.g.
        // Swing-Controls.
        View view = (View)DockStation.getDockStation().getDockable(new ViewId("PALETTEFACTORY", drawer));
        // A drawer with no dockable reads as not showing rather than failing.
        return view != null && DockStation.getDockStation().getDrawerWindow((Dockable)view).showing(view);
    }

    /** The extension's add-in. */
    public static class ExtensionAddin implements Addin
    {
        public void initialize()
        {
            Palette.getInstance().addPalettePageProvider(new PalettePageProvider()
            {
                public PalettePages createPalettePages(Context context)
                {
                    // A null return means this provider gives no pages for a non-.java node.
                    return context.getNode().getURL().getPath().endsWith(".java") ? new ExtensionPages() : null;
                }
            });
            // The consumer class is named through the add-in's own class loader, so the name
            // resolves in the extension's loader.
            PaletteManager.getPaletteManager().addPaletteConsumerClass(new MetaClass(getClass().getClassLoader(),
                                                                                     ExtensionConsumer.class.getName()));
        }
    }

    /** The extension's pages for .java files: "Extension" and a "Swing" page of its own. */
    static class ExtensionPages extends PalettePages
    {
        /**
         * The provider id is stamped on every item these pages build.
         */
        static final String PROVIDER = "test.extension";
        /**
         * The second page is named like the declared Swing page, which is what joins its Extras
         * group with Controls.
         */
        private final List<PalettePage> pages = List.of(page("Extension", "Tools", "Hammer", "test.hammer"),
                                                        page("Swing", "Extras", "Spinner", "test.spinner"));

        private static PalettePage page(String name, String group, String item, String itemId)
        {
            // Each page holds one group, whose same-named section holds one item; each id is the
            // name prefixed with test.
            DefaultPalettePage page = new DefaultPalettePage(name, null, null, "test." + name);
            DefaultPaletteGroup paletteGroup = new DefaultPaletteGroup(group, null, "test." + group, null);
            DefaultPaletteSection section = new DefaultPaletteSection(group, "test." + group);
            section.addItem(new DefaultPaletteItem(item, null, (String)null, itemId, PROVIDER, null, null, null, null,
                                                   null, null, null, null, null, null));
            paletteGroup.addSection(section);
            page.addGroup(paletteGroup);
            return page;
        }

        public Collection<PalettePage> getPages()
        {
            return pages;
        }

        public PaletteItem getItem(String providerId, String itemId)
        {
            for (PalettePage page : pages)
            {
                // For any other provider id, every page yields null.
                PaletteItem item = PROVIDER.equals(providerId) ? ((DefaultPalettePage)page).getItem(itemId) : null;
                if (item != null)
                {
                    return item;
                }
            }
            return null;
        }

        /**
         * These pages never change, so listeners are not kept.
         */
        public void addPalettePagesListener(PalettePagesListener listener)
        {
        }

        public void removePalettePagesListener(PalettePagesListener listener)
        {
        }
    }

    /** The consumer class the add-in registers. */
    public static class ExtensionConsumer implements PaletteConsumer
    {
        public View getConsumerView()
        {
            // Every consumer instance hands out the same single view.
            return ExtensionView.VIEW;
        }
    }

    /** A view of the extension (not an editor) that works on examples/index.jsp. */
    static class ExtensionView extends View
    {
        static final ExtensionView VIEW = new ExtensionView();
        private final Context context;

        private ExtensionView()
        {
            try
            {
                // The context's node is index.jsp whatever the editors show, so activating this
                // view drives the palette as a JSP editor would.
                context = new Context(this, new Node(new File("examples/index.jsp").toURI().toURL()), null);
            }
            catch (MalformedURLException e)
            {
                // VIEW is built in a static initializer, so a malformed URL becomes an unchecked
                // exception and the class fails to initialize.
                throw new IllegalStateException(e);
            }
        }

        public String getId()
        {
            return "test.ExtensionView";
        }

        public Component getGUI()
        {
            // A fresh empty panel is returned on each call; the view has no content of its own.
            return new JPanel();
        }

        public Context getContext()
        {
            return context;
        }
    }
}
