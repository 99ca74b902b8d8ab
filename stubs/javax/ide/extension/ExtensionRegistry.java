// Stand-in for the host IDE: the registry of extension manifests, their hooks and add-ins.
package javax.ide.extension;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*
 * Manifest format (any file; on the class path the launcher reads META-INF/extension.xml):
 *
 *   <extension xmlns="NS">                      NS is the manifest's default namespace
 *     <hooks>
 *       <hook-handler tag-name="T" handler-class="C" namespace="N"/>   (namespace optional)
 *       <T> ... </T>
 *     </hooks>
 *     <addins>
 *       <addin class="A"/>
 *     </addins>
 *   </extension>
 *
 * A hook-handler creates C (an ExtensionHook with a public no-argument constructor) and registers
 * it under ElementName(N, or NS when absent, T), unless a hook is already registered there.
 * Each element whose namespace and local name match a registered hook is handed to that hook
 * once, whether its manifest was read before or after the hook was registered.
 * The class names of <addin> elements inside <addins> (any namespace) are kept in reading order.
 */
public class ExtensionRegistry {
    private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

    private final Map<ElementName, ExtensionHook> hooks = new HashMap<>();
    private final List<Element> manifests = new ArrayList<>();
    private final List<String> addins = new ArrayList<>();

    public static ExtensionRegistry getExtensionRegistry() {
        return INSTANCE;
    }

    public ExtensionHook getHook(ElementName name) {
        return hooks.get(name);
    }

    /** Registers the hook and hands it the matching elements of the manifests read so far. */
    public void registerHook(ElementName name, ExtensionHook hook) {
        hooks.put(name, hook);
        for (Element root : manifests) {
            feed(root, name, hook);
        }
    }

    public void readManifest(URL manifest) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(manifest.toString()).getDocumentElement();
        manifests.add(root);
        for (Map.Entry<ElementName, ExtensionHook> e : hooks.entrySet()) {
            feed(root, e.getKey(), e.getValue());
        }
        NodeList handlers = root.getElementsByTagNameNS("*", "hook-handler");
        for (int i = 0; i < handlers.getLength(); i++) {
            Element h = (Element) handlers.item(i);
            String ns = h.hasAttribute("namespace") ? h.getAttribute("namespace") : root.getNamespaceURI();
            ElementName name = new ElementName(ns, h.getAttribute("tag-name"));
            if (!hooks.containsKey(name)) {
                registerHook(name, (ExtensionHook) Class.forName(h.getAttribute("handler-class"))
                        .getDeclaredConstructor().newInstance());
            }
        }
        NodeList addinElements = root.getElementsByTagNameNS("*", "addin");
        for (int i = 0; i < addinElements.getLength(); i++) {
            Element a = (Element) addinElements.item(i);
            if ("addins".equals(a.getParentNode().getLocalName()) && a.hasAttribute("class")) {
                addins.add(a.getAttribute("class"));
            }
        }
    }

    public List<String> getAddinClassNames() {
        return addins;
    }

    private static void feed(Element root, ElementName name, ExtensionHook hook) {
        NodeList found = root.getElementsByTagNameNS(name.namespaceURI(), name.localName());
        for (int i = 0; i < found.getLength(); i++) {
            hook.handle((Element) found.item(i));
        }
    }
}
