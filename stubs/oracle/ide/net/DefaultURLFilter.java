// Stand-in for the host IDE: a chooser filter that accepts folders and files with given extensions.
package oracle.ide.net;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class DefaultURLFilter extends FileFilter {
    private final String description;
    private final String[] extensions;

    public DefaultURLFilter(String description, String[] extensions) {
        this.description = description;
        this.extensions = extensions;
    }

    @Override
    public boolean accept(File file) {
        for (String ext : extensions) {
            if (file.getName().toLowerCase().endsWith(ext.toLowerCase())) {
                return true;
            }
        }
        return file.isDirectory();
    }

    @Override
    public String getDescription() {
        return description;
    }
}
