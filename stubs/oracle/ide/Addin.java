// Stand-in for the host IDE: an add-in that the IDE starts.
package oracle.ide;

public interface Addin {
    void initialize();
}
