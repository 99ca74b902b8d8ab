// Stand-in for the host IDE: the qualified name of a manifest element.
package javax.ide.extension;

public record ElementName(String namespaceURI, String localName) {}
