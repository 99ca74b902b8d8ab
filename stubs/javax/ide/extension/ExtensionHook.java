// Stand-in for the host IDE: a receiver of the manifest elements registered for it.
package javax.ide.extension;

import org.w3c.dom.Element;

public abstract class ExtensionHook {
    /** Called once for each matching element of each manifest. */
    public abstract void handle(Element element);
}
