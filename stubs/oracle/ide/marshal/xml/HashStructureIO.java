// Stand-in for the host IDE: reads and writes a HashStructure as an XML file.
package oracle.ide.marshal.xml;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/*
 * Element -> HashStructure (fill, used for manifests and files): attributes become strings under
 * their names, text becomes "#text", child elements become nested structures under their names,
 * and repeated names become a ListStructure. A child with the attribute _list="true" is a
 * ListStructure of its own children.
 * save writes the reverse: strings as attributes, structures as child elements, list items as
 * <item> children. Names are escaped to XML names: '_' and other characters as _xHHHH_, the
 * empty name as "_"; fill undoes this.
 */
public class HashStructureIO {
    private static final String LIST = "_list";
    private static final Pattern ESCAPE = Pattern.compile("_x([0-9A-F]{4})_");

    private final String nsURI;
    private final String rootName;

    public HashStructureIO(String nsURI, String rootName) {
        this.nsURI = nsURI;
        this.rootName = rootName;
    }

    /** The structure in the file, or null when the file is missing or empty. */
    public HashStructure load(URL url) throws IOException {
        File file = toFile(url);
        if (!file.isFile() || file.length() == 0) {
            return null;
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            HashStructure hash = HashStructure.newInstance();
            fill(hash, factory.newDocumentBuilder().parse(file).getDocumentElement());
            return hash;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public void save(URL url, HashStructure hash) throws IOException {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElementNS(nsURI, rootName != null ? rootName : "hash");
            doc.appendChild(root);
            write(root, hash);
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(doc), new StreamResult(toFile(url)));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** Adds the attributes, text and children of the element to the structure. */
    public static void fill(HashStructure hash, Element element) {
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (!a.getName().startsWith("xmlns") && !a.getName().equals(LIST)) {
                hash.putString(decode(a.getName()), a.getValue());
            }
        }
        StringBuilder text = new StringBuilder();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element child) {
                String key = decode(child.getLocalName());
                Object value = toValue(child);
                Object old = hash.get(key);
                if (old instanceof ListStructure list) {
                    list.add(value);
                } else if (old instanceof HashStructure) {
                    ListStructure list = ListStructure.newInstance();
                    list.add(old);
                    list.add(value);
                    hash.put(key, list);
                } else {
                    hash.put(key, value);
                }
            } else if (n instanceof Text) {
                text.append(n.getNodeValue());
            }
        }
        if (text.toString().trim().length() > 0) {
            hash.putString("#text", text.toString().trim());
        }
    }

    private static Object toValue(Element element) {
        if (element.hasAttribute(LIST)) {
            ListStructure list = ListStructure.newInstance();
            for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element child) {
                    list.add(toValue(child));
                }
            }
            return list;
        }
        HashStructure hash = HashStructure.newInstance();
        fill(hash, element);
        return hash;
    }

    private static void write(Element element, Object value) {
        if (value instanceof ListStructure) {
            element.setAttribute(LIST, "true");
            for (Object item : (List<?>) value) {
                write(addChild(element, "item"), item);
            }
            return;
        }
        for (Map.Entry<String, Object> e : ((HashStructure) value).entrySet()) {
            if (e.getValue() instanceof String s) {
                element.setAttribute(encode(e.getKey()), s);
            } else if (e.getValue() != null) {
                write(addChild(element, encode(e.getKey())), e.getValue());
            }
        }
    }

    private static Element addChild(Element parent, String name) {
        Element child = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), name);
        parent.appendChild(child);
        return child;
    }

    private static String encode(String key) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            boolean plain = c < 128 && (Character.isLetter(c) || i > 0 && (Character.isDigit(c) || c == '.' || c == '-'));
            b.append(plain ? String.valueOf(c) : String.format("_x%04X_", (int) c));
        }
        return key.isEmpty() ? "_" : b.toString();
    }

    private static String decode(String name) {
        if (name.equals("_")) {
            return "";
        }
        Matcher m = ESCAPE.matcher(name);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(b, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        return m.appendTail(b).toString();
    }

    private static File toFile(URL url) throws IOException {
        try {
            return new File(url.toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }
}
