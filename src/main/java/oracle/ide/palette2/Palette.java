/*
 * Holds an eagerly created shared instance with a list of page providers. The list is created on
 * the first addPalettePageProvider call, so getPalettePageProviders returns null until then and
 * the live list afterwards.
 */
package oracle.ide.palette2;

import java.util.ArrayList;
import java.util.List;

public final class Palette {
    public Palette() {
    }

    public static Palette getInstance() {
        return _singleton;
    }

    public void addPalettePageProvider(PalettePageProvider pageProvider) {
        if (palettePageProviders == null) {
            palettePageProviders = new ArrayList<PalettePageProvider>();
        }

        palettePageProviders.add(pageProvider);
    }


    public List<PalettePageProvider> getPalettePageProviders() {
        return palettePageProviders;
    }


    private static Palette _singleton = new Palette();
    private List<PalettePageProvider> palettePageProviders;

}
