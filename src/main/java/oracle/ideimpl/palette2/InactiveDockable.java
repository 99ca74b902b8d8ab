/*
 * Dockable shown in place of the palette when there are no palette groups or pages. It shows one
 * label with the PaletteArb.INACTIVE text. The label is created in the constructor, but the panel
 * and scroll pane around it are built only on the first getGUI call and then reused. setData and
 * toggleViewState do nothing, and getViewState returns null, because there is no palette content
 * to show.
 */
package oracle.ideimpl.palette2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.ide.controls.FocusableLabel;
import oracle.ide.docking.DockableWindow;
import oracle.ide.layout.Layout;
import oracle.ide.palette2.PaletteGroup;
import oracle.javatools.ui.themes.ThemeProperties;
import oracle.javatools.ui.themes.Themes;

/**
 * This is the Dockable used when there are no paletteGroups or 
 * palette pages.  
 *
  */
public class InactiveDockable extends DockableWindow implements PaletteDockable {

  private JScrollPane scrollPane;
  private FocusableLabel _inactiveLbl;

  /**
   * A null scrollPane is the marker getGUI uses to decide whether the panel still has to be built.
   */
  private void initFields() {
    scrollPane = null;
    _inactiveLbl = new FocusableLabel(PaletteArb.getString(PaletteArb.INACTIVE));
  }

  public InactiveDockable(String viewName) {
    // The window id joins PALETTE_CONTEXT and the view name with a dot, the same form
    // GroupDockable uses.
    super(PALETTE_CONTEXT + "." + viewName);
    initFields();

  }

  // builds the panel shown when no palette is available
  private void init() {

    JPanel noResultsPanel = new JPanel(); 

    noResultsPanel.setLayout(new BorderLayout());

    JLabel iconLabel = new JLabel();


    _inactiveLbl.setFont(new Font("Dialog", Font.PLAIN, 11));
    // set disabled colors
    if (Themes.isThemed()) {
      // With a theme active, the panel takes the background of the palette window's disabled
      // state; otherwise it keeps the default background.
      ThemeProperties tp = Themes.getActiveTheme().getStateProperties("palettewindow", "disabled");
      noResultsPanel.setBackground(tp.getColor("background"));
    }
    // A transparent label lets the panel's background show through behind the text.
    _inactiveLbl.setOpaque(false);


    noResultsPanel.add(_inactiveLbl, BorderLayout.CENTER);

    scrollPane = new JScrollPane(noResultsPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
                                 JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    // Scrolling is vertical only: a block step of 50 and a unit step of 20.
    scrollPane.getVerticalScrollBar().setBlockIncrement(50);
    scrollPane.getVerticalScrollBar().setUnitIncrement(20);

    scrollPane.setBorder(BorderFactory.createEmptyBorder());

  }

  public int getDefaultVisibility(Layout layout) {
    return 32;
  }

  public void setData(PaletteGroup paletteGroup) { }

  public String getViewState() {
    return null;
  }


  public void toggleViewState() { }

  @Override
  public Component getGUI() {
    if (scrollPane == null) {
      init();
    }
    return scrollPane;
  }

  public String getTabName() {
    return (PaletteArb.getString(PaletteArb.INACTIVE));

  }
  public String getTitleName() {
    return getTabName();
  }

  private static final String PALETTE_CONTEXT = "PALETTE" + "FACTORY";

} // class InactiveDockable
