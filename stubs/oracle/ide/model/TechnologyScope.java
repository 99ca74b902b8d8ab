// Stand-in for the host IDE: the technology keys of a project.
package oracle.ide.model;

public class TechnologyScope {
    private final String[] keys;

    public TechnologyScope(String[] keys) {
        this.keys = keys;
    }

    public String[] getTechnologyKeys() {
        return keys;
    }
}
