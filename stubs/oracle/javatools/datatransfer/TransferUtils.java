// Stand-in for the host IDE: data transfer helpers.
package oracle.javatools.datatransfer;

public final class TransferUtils {
    private TransferUtils() {}

    public static AugmentableTransferable createTransferable() {
        return new AugmentableTransferable();
    }
}
