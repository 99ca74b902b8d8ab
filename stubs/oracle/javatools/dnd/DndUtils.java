// Stand-in for the host IDE: drag and drop helpers.
package oracle.javatools.dnd;

import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;

public final class DndUtils {
    private DndUtils() {}

    /** The stand-in's drop targets do not use the trigger event, so nothing is added. */
    public static void addTriggerEvent(Transferable transferable, InputEvent event) {
    }
}
