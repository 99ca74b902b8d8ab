// Stand-in for the host IDE: a transferable that carries data under any number of flavors.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.LinkedHashMap;
import java.util.Map;

public class AugmentableTransferable implements Transferable {
    private final Map<DataFlavor, Object> data = new LinkedHashMap<>();

    /** Adds the data under the flavor; the priority and the last argument are not used. */
    public void augment(DataFlavor flavor, Object value, float priority, Object unused) {
        data.put(flavor, value);
    }

    public DataFlavor[] getTransferDataFlavors() {
        return data.keySet().toArray(new DataFlavor[0]);
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return data.containsKey(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        if (!data.containsKey(flavor)) {
            throw new UnsupportedFlavorException(flavor);
        }
        return data.get(flavor);
    }
}
