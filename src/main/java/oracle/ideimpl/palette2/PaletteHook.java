package oracle.ideimpl.palette2;

import javax.ide.extension.ElementName;

import oracle.ide.extension.HashStructureHook;

/**
 * The hook-impl class for <code>palette-hook</code>
 */
public final class PaletteHook extends HashStructureHook
{
    /**
     * Extension manifest elements must match both this namespace and this local name to reach this
     * hook.
     */
    public static final ElementName NAME = new ElementName
        ("http://xmlns.oracle.com/jdeveloper/1013/extension", "palette-hook");

    /** Creates a new instance of this class.*/
    public PaletteHook() {}

    public DeclaredPageModel getPageModel()
    {
        // Builds the page model from the hash structure this hook collected.
        return DeclaredPageModel.getInstance(getHashStructure());
    }
}
