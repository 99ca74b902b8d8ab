// Stand-in for the host IDE: sections and weights of menu items.
package oracle.ide.controller;

public final class MenuConstants {
    public static final float SECTION_VIEW_PALETTE = 5.0f;
    public static final float WEIGHT_VIEW_COMPONENT_PALETTE = 1.0f;
}
