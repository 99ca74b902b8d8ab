package oracle.ide.palette2;

/**
 * @hide
 * <p>Decides whether an item matches a search text, named by the item's
 * search text context.
 */
public interface PaletteSearch {

    public boolean searchItemContainsText(PaletteItem item, String text);
}
