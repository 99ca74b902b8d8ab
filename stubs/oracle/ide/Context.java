// Stand-in for the host IDE: what an action or provider works on (view, node, project, selection).
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.view.View;

public class Context {
    private View view;
    private Node node;
    private Node project;
    private Element[] selection = new Element[0];
    private final Map<String, Object> properties = new HashMap<>();

    public Context() {
    }

    public Context(View view, Node node, Node project) {
        this.view = view;
        this.node = node;
        this.project = project;
    }

    public View getView() {
        return view;
    }

    public Node getNode() {
        return node;
    }

    public Node getProject() {
        return project;
    }

    public Element[] getSelection() {
        return selection;
    }

    public void setSelection(Element[] selection) {
        this.selection = selection;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }
}
