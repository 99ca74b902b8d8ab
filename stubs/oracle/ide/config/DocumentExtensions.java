// Stand-in for the host IDE: the document types and the file extensions of each.
package oracle.ide.config;

import java.util.ArrayList;
import java.util.List;

public class DocumentExtensions {
    private final List<DocRecord> records = new ArrayList<>();

    /** From a text such as "java=.java;jsp=.jsp,.jspx": one record per name, extensions with their period. */
    public DocumentExtensions(String spec) {
        for (String record : spec.split(";")) {
            String[] nameAndExts = record.split("=", 2);
            if (nameAndExts.length == 2) {
                DocRecord rec = new DocRecord(nameAndExts[0].trim());
                for (String ext : nameAndExts[1].split(",")) {
                    rec.extensions.add(new ExtInfo(ext.trim()));
                }
                records.add(rec);
            }
        }
    }

    /** The first record listing the extension (e.g. ".jsp"), or null. */
    public DocRecord findDocumentFromExtension(String extension) {
        for (DocRecord rec : records) {
            for (ExtInfo info : rec.extensions) {
                if (info.getExtension().equals(extension)) {
                    return rec;
                }
            }
        }
        return null;
    }

    public static class DocRecord {
        private final String name;
        private final List<ExtInfo> extensions = new ArrayList<>();

        public DocRecord(String name) {
            this.name = name;
        }

        /** The document type's name, e.g. "java". */
        public String getName() {
            return name;
        }

        public List<ExtInfo> getExtensions() {
            return extensions;
        }
    }

    public static class ExtInfo {
        private final String extension;

        public ExtInfo(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }
}
