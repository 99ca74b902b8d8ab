// Stand-in for the host IDE: paths of the IDE's icons (none are shipped with the stand-in).
package oracle.ide.resource;

public final class IdeIcons {
    private IdeIcons() {}

    public static String getString(int index) {
        return "/oracle/ide/icons/images/icon" + index + ".png";
    }
}
