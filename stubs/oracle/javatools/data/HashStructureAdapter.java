// Stand-in for the host IDE: the base of typed views over a HashStructure.
package oracle.javatools.data;

public abstract class HashStructureAdapter {
    protected final HashStructure _hash;

    protected HashStructureAdapter(HashStructure hash) {
        _hash = hash;
    }
}
