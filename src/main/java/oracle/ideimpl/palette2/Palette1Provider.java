package oracle.ideimpl.palette2;

import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;

/**
 * Implemented by the pages of the old palette, which start their own drags.
 */
public interface Palette1Provider
{
    public void dragGestureRecognized(DragSource dragSource, DragGestureEvent dge);
}
