package oracle.ideimpl.palette2;

import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.InputEvent;

import javax.swing.SwingUtilities;

/**
 * Drags as a user makes them: with the real mouse (java.awt.Robot, so AWT runs the whole drag and
 * drop), or, where no mouse path leads, as the drop that AWT hands to a drop target's listener.
 */
final class Drags
{
    /** Presses at start in from (its middle when null), moves in steps to end in to, releases. */
    static void drag(Component from, Point start, Component to, Point end) throws Exception
    {
        Point[] p = new Point[2];
        SwingUtilities.invokeAndWait(() -> {
            p[0] = start != null ? new Point(start) : new Point(from.getWidth() / 2, from.getHeight() / 2);
            SwingUtilities.convertPointToScreen(p[0], from);
            p[1] = new Point(end);
            SwingUtilities.convertPointToScreen(p[1], to);
        });
        Robot robot = new Robot();
        robot.setAutoDelay(20);
        robot.mouseMove(p[0].x, p[0].y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        for (int i = 1; i <= 20; i++)
        {
            robot.mouseMove(p[0].x + (p[1].x - p[0].x) * i / 20, p[0].y + (p[1].y - p[0].y) * i / 20);
        }
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        Thread.sleep(200);
        IdeFixture.flush();
    }

    /** Drops the transferable (a copy) at the point of the target; true when the target accepted it. */
    static boolean drop(Component target, Point at, Transferable transferable) throws Exception
    {
        boolean[] accepted = new boolean[1];
        IdeFixture.onEdt(() -> {
            DropTarget dropTarget = target.getDropTarget();
            int copy = DnDConstants.ACTION_COPY;
            dropTarget.drop(new DropTargetDropEvent(dropTarget.getDropTargetContext(), at, copy, copy)
            {
                public Transferable getTransferable()
                {
                    return transferable;
                }

                public boolean isDataFlavorSupported(DataFlavor flavor)
                {
                    return transferable.isDataFlavorSupported(flavor);
                }

                public void acceptDrop(int action)
                {
                    accepted[0] = true;
                }

                public void rejectDrop()
                {
                }

                public void dropComplete(boolean success)
                {
                }
            });
        });
        return accepted[0];
    }
}
