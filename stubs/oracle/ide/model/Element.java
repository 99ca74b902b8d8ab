// Stand-in for the host IDE: an object that can be selected in a view.
package oracle.ide.model;

public interface Element {
}
