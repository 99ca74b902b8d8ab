package oracle.ideimpl.palette2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteSection;

/**
 * Latest UI to display drawer Data and perform user actions. It is the mouse listener of its
 * empty space and the key listener of its items.
 */
public class PaletteGroupUI
  extends JPanel
  implements MouseListener, KeyListener
{
  /**
   * Underlying palette group data.
   */
  protected PaletteGroup           paletteGroup;

  /**
   * Current view state: "list" or "icon".
   */
  protected String                 showState;

  /**
   * Section UIs, in the order of the group's sections.
   */
  protected List<PaletteSectionUI> sectionUI;

  /**
   * Holds only the section separators and the item UIs, in order.
   */
  protected CenterPanel            midPanel;

  public PaletteGroupUI(String vwState)
  {
    showState = vwState;
    sectionUI = new ArrayList<PaletteSectionUI>();
    midPanel = new CenterPanel();
    // midPanel fills the group, so points on the group are points on midPanel.
    setLayout(new BorderLayout());
    add(midPanel, BorderLayout.CENTER);
    midPanel.addMouseListener(this);
    addKeyListener(this);
  }

  /**
   * Show the given group, rebuilding all section and item UIs.
   */
  public void setData(PaletteGroup paletteGroup)
  {
    this.paletteGroup = paletteGroup;
    midPanel.removeAll();
    midPanel.revalidate();
    midPanel.repaint();
    initialize();
  }

  /**
   * Build one PaletteSectionUI per section; each adds its separator and items to midPanel.
   */
  protected void initialize()
  {
    if (paletteGroup != null)
    {
      sectionUI.clear();
      for (PaletteSection section : paletteGroup.getSections())
      {
        sectionUI.add(new PaletteSectionUI(midPanel, showState, section, this));
      }
    }
  }

  /**
   * Switch between the list view and the icon view.
   */
  public void toggleView(String state)
  {
    showState = state;
    for (PaletteSectionUI section : sectionUI)
    {
      section.setShowState(state);
    }
    midPanel.revalidate();
    midPanel.repaint();
  }

  /**
   * Returns the item UIs of all sections, in order.
   */
  public List<PaletteItemUI> getAllPaletteItemUIs()
  {
    List<PaletteItemUI> items = new ArrayList<PaletteItemUI>();
    for (PaletteSectionUI section : sectionUI)
    {
      items.addAll(section.getPaletteItems());
    }
    return items;
  }

  // MouseListener: a popup on the empty space concerns the group, not an item or a section.
  private void tryPopup(MouseEvent e)
  {
    if (e.isPopupTrigger())
    {
      PaletteControllerUI controller = PaletteControllerUI.getInstance();
      controller.unSelectSelectedItem(true);
      controller.setSelectedWindowUI((PaletteSectionUI)null);
      controller.tryPopup(e);
    }
  }

  public void mousePressed(MouseEvent e)
  {
    tryPopup(e);
  }

  public void mouseReleased(MouseEvent e)
  {
    tryPopup(e);
  }

  public void mouseClicked(MouseEvent e)
  {
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }

  // KeyListener of the items: Enter on the focused item acts as a click on it, the context-menu
  // key as a right-click. Up, Down and Tab are handled by the items. KeyListener of the group,
  // which Tab focuses: Down goes to the first item, Up to the last.
  public void keyPressed(KeyEvent e)
  {
    int code = e.getKeyCode();
    List<PaletteItemUI> items = getAllPaletteItemUIs();
    if (e.getComponent() == this && !items.isEmpty() && (code == KeyEvent.VK_DOWN || code == KeyEvent.VK_UP))
    {
      items.get(code == KeyEvent.VK_DOWN ? 0 : items.size() - 1).getComponent(0).requestFocusInWindow();
      return;
    }
    if (code != KeyEvent.VK_ENTER && code != KeyEvent.VK_CONTEXT_MENU)
    {
      return;
    }
    PaletteItemUI item = null;
    for (PaletteSectionUI section : sectionUI)
    {
      item = section.getItemWithFocus();
      if (item != null)
      {
        break;
      }
    }
    if (item == null)
    {
      return;
    }
    Component label = item.getComponent(0);
    boolean popup = code == KeyEvent.VK_CONTEXT_MENU;
    label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_PRESSED, e.getWhen(), 0,
                                       0, label.getHeight(), 1, popup));
    label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_RELEASED, e.getWhen(), 0,
                                       0, label.getHeight(), 1, false));
    e.consume();
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * The panel of separators and items. In list view each child gets its own row, as wide as the
   * panel; in icon view the items run left to right and wrap at the panel's width, and any other
   * child (a separator, a message) gets a row of its own.
   */
  class CenterPanel
    extends JPanel
  {
    CenterPanel()
    {
      super(null);
    }

    /**
     * Takes a focus listener passed up by one item and gives it to the other items, so that it
     * hears focus anywhere among them. The others do not pass it up again.
     */
    void addFocusListener(FocusListener listener, PaletteItemUI item)
    {
      for (Component c : getComponents())
      {
        if (c != item && c instanceof PaletteItemUI)
        {
          ((PaletteItemUI)c).addFocusListenerWithoutPropagationToParent(listener);
        }
      }
    }

    public Dimension getPreferredSize()
    {
      return arrange(false);
    }

    public void doLayout()
    {
      arrange(true);
    }

    /**
     * Lays the children out when place is true; returns the size they need. The needed height
     * follows the width of an enclosing viewport, if any, so it is right after a resize.
     */
    private Dimension arrange(boolean place)
    {
      Insets in = getInsets();
      Container vp = SwingUtilities.getAncestorOfClass(JViewport.class, this);
      int width = (place || vp == null ? this : vp).getWidth() - in.left - in.right;
      boolean list = "list".equals(showState);
      int x = 0, y = 0, rowHeight = 0, maxWidth = 0;
      for (Component c : getComponents())
      {
        Dimension d = c.getPreferredSize();
        boolean row = list || !(c instanceof PaletteItemUI);
        if (x > 0 && (row || x + d.width > width))
        {
          y += rowHeight;
          x = 0;
          rowHeight = 0;
        }
        int w = row ? Math.max(width, d.width) : d.width;
        if (place)
        {
          c.setBounds(in.left + x, in.top + y, w, d.height);
        }
        maxWidth = Math.max(maxWidth, x + d.width);
        x += w;
        rowHeight = Math.max(rowHeight, d.height);
      }
      return new Dimension(maxWidth + in.left + in.right, y + rowHeight + in.top + in.bottom);
    }
  }
}
