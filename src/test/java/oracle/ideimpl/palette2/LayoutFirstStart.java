package oracle.ideimpl.palette2;

import java.awt.event.ActionEvent;
import java.io.File;

import oracle.ide.cmd.ExitCommand;
import oracle.ide.controller.IdeAction;

/**
 * The first start for LayoutTest, in a JVM of its own: prints whether the palette shows after the
 * start, opens it from its View menu action, picks HTML for index.jsp and exits through File > Exit's
 * command. The argument is the system folder.
 */
final class LayoutFirstStart
{
    public static void main(String[] args) throws Exception
    {
        IdeFixture.systemDir = new File(args[0]);
        IdeFixture.start("examples/index.jsp");
        System.out.println("visible after start: " + IdeFixture.window().isVisible());
        IdeAction view = IdeAction.find(PaletteManagerImpl.VIEW_PALETTE2_ID);
        IdeFixture.onEdt(() -> view.actionPerformed(new ActionEvent(view, ActionEvent.ACTION_PERFORMED, null)));
        IdeFixture.pick("HTML");
        System.out.println("exit: " + ExitCommand.exit());
        System.exit(0);
    }
}
