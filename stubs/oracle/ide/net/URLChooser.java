// Stand-in for the host IDE: a file chooser that answers with URLs.
package oracle.ide.net;

import java.awt.Component;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class URLChooser {
    private final JFileChooser chooser;

    public URLChooser(File directory) {
        chooser = new JFileChooser(directory);
    }

    public void setURLFilter(FileFilter filter) {
        chooser.setFileFilter(filter);
    }

    /** 0 selects files only (the JFileChooser selection modes). */
    public void setSelectionScope(int scope) {
        chooser.setFileSelectionMode(scope);
    }

    /** 0 when the user approved a selection. */
    public int showOpenDialog(Component parent, String title) {
        chooser.setDialogTitle(title);
        return chooser.showOpenDialog(parent);
    }

    public URL getSelectedURL() {
        File file = chooser.getSelectedFile();
        try {
            return file == null ? null : file.toURI().toURL();
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
