// Stand-in for the host IDE: a hook that collects its manifest elements into one HashStructure.
package oracle.ide.extension;

import javax.ide.extension.ExtensionHook;

import oracle.ide.marshal.xml.HashStructureIO;
import oracle.javatools.data.HashStructure;

import org.w3c.dom.Element;

public class HashStructureHook extends ExtensionHook {
    private final HashStructure hash = HashStructure.newInstance();

    /** The merged content of every element handed to this hook; repeated children form lists. */
    public HashStructure getHashStructure() {
        return hash;
    }

    @Override
    public void handle(Element element) {
        HashStructureIO.fill(hash, element);
    }
}
