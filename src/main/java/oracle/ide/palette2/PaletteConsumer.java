package oracle.ide.palette2;

import oracle.ide.view.View;

/**
 * @hide
 * <p>A view other than an editor that drives the palette when it is activated.
 * @see PaletteManager#addPaletteConsumerClass
 */
public interface PaletteConsumer {

    public View getConsumerView();
}
