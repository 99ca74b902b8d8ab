// Stand-in for the host IDE: an event about a view.
package oracle.ide.view;

import java.util.EventObject;

public class ViewEvent extends EventObject {
    public ViewEvent(View view) {
        super(view);
    }

    public View getView() {
        return (View) getSource();
    }
}
