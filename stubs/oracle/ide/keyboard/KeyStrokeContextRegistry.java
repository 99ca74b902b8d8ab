// Stand-in for the host IDE: sets the accelerators of actions from the add-ins' files.
package oracle.ide.keyboard;

import java.io.InputStream;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;

public class KeyStrokeContextRegistry {
    /**
     * Reads {@code <keymap><binding action="CMD" key="KEY"/>...</keymap>}: CMD is a name given to
     * Ide.createCmdID, KEY is in KeyStroke.getKeyStroke syntax (e.g. "ctrl shift P"). Each binding
     * sets the accelerator of the command's action, which must exist already.
     */
    public void addAcceleratorDefinitionFile(ClassLoader loader, String path) {
        try (InputStream in = loader.getResourceAsStream(path)) {
            NodeList bindings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                                                      .getElementsByTagName("binding");
            for (int i = 0; i < bindings.getLength(); i++) {
                Element binding = (Element) bindings.item(i);
                IdeAction action = IdeAction.find(Ide.findCmdID(binding.getAttribute("action")));
                if (action != null) {
                    action.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(binding.getAttribute("key")));
                }
            }
        } catch (Exception e) {
            System.err.println("Accelerators not read from " + path + ": " + e);
        }
    }
}
