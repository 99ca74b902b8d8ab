// Stand-in for the host IDE: an editor on a file; its project is the file's folder.
package oracle.ide.editor;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.view.View;

public abstract class Editor extends View {
    private final URL url;
    private final Context context;

    protected Editor(URL url) throws MalformedURLException {
        this.url = url;
        this.context = new Context(this, new Node(url), new Node(new URL(url, ".")));
    }

    public String getId() {
        return url.toString();
    }

    public Context getContext() {
        return context;
    }

    /** The file name. */
    public String getTitleLabel() {
        return new File(url.getPath()).getName();
    }
}
