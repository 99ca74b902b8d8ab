/*
 * Builds the widgets for one palette section inside a panel owned by the group UI. If the section
 * has a non-empty name, a separator label is added first; then one PaletteItemUI per item is
 * appended to the same panel, in the section's order. The item widgets are kept in a list so that
 * view-state changes, deselection and focus queries can be passed on to each of them. The
 * separator is a label that paints an etched line with the section title across it. It sends mouse
 * presses and releases to the shared PaletteControllerUI, which tracks the current selection and
 * shows popups.
 */
package oracle.ideimpl.palette2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteSection;

/**
 * Latest UI to display Palette Sections data and perform user actions.
 */
public class PaletteSectionUI
{
  /**
   * Underlying palette section data.
   */
  protected PaletteSection      paletteSection;
  
  /**
   * Reference to the parent PaletteGroupUI.
   */ 
  protected PaletteGroupUI      paletteGroupUI;
  
  /**
   * Panel where items are layed.
   */
  protected JPanel              midPanel;

  /**
   * Current view state: icon, text or list.
   */
  protected String              showState;
  
  /**
   * Separator between sections.
   */
  protected SectionSeparator    sectionSeparator;
  
  /**
   * Collection of items in this section.
   */
  protected List<PaletteItemUI> itemUI;
  
  /**
   * Runs before anything else in the constructor, because jbInit and initItems add to itemUI.
   */
  private void initFields()
  {
    sectionSeparator = null;
    itemUI = new ArrayList<PaletteItemUI>();
  }

  /**
   * Constructor.
   * @param midPanel The panel that lays palette items for the general viewer.
   * @param showState The string representation of current view state: icon, text or list.
   * @param section
   */
  public PaletteSectionUI(JPanel        midPanel,
                          String        showState,
                          PaletteSection section,
                          PaletteGroupUI groupUI)
  {
    initFields();
    this.paletteSection = section;
    this.paletteGroupUI = groupUI;
    
    this.midPanel = midPanel;
    this.showState = showState;
    
    // Errors during building are printed and swallowed, so the section can end up partly
    // populated.
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void jbInit()
    throws Exception
  {
    String name = paletteSection.getName(); 
    // A null or empty name gives no separator, and sectionSeparator stays null. setShowState
    // checks for that case.
    if ( name != null && name.length() > 0)
    {
      sectionSeparator = new SectionSeparator(name,
                                              this,
                                              showState);
      midPanel.add(sectionSeparator);
    }
    
    initItems();    
  }
  
  protected void initItems()
  {
    Collection<PaletteItem> paletteItems = paletteSection.getItems();
    itemUI.clear();
    
    for (PaletteItem paletteItem: paletteItems)
    {
      // Plain sections pass null page and group names; SearchSectionUI overrides initItems to
      // supply them.
      PaletteItemUI item = new PaletteItemUI(paletteItem,
                                             this,
                                             showState,null,null);
      itemUI.add(item);
      // Items go straight into the shared midPanel, not into a panel per section, so each
      // section's items follow its separator within one layout.
      midPanel.add(item);
    }    
  }

  /**
   * Returns the parent PaletteGroupUI.
   */
  public PaletteGroupUI getPaletteGroupUI()
  {
    return paletteGroupUI;
  }

  /**
   * Return the underlying PaletteSection data object.
   */
  public PaletteSection getPaletteSection()
  {
    return paletteSection;
  }

  /**
   * Set current view state
   */
  public void setShowState(String vwState)
  {
    showState = vwState;
    // The separator is null for unnamed sections.
    if (sectionSeparator != null)
    {
      sectionSeparator.setShowState(vwState);
    }
    
    for (PaletteItemUI item : itemUI)
    {
      item.setShowState(vwState);
    }
  }

  /**
   * Set all items to be displayed as not selected.
   */
  public void showAsUnselected()
  {
    for (PaletteItemUI item : itemUI)
    {
      item.showAsUnselected();
    }
  }

  /**
   * Return the first item with Focus in this section.
   */
  public PaletteItemUI getItemWithFocus()
  {
    // Scans in display order and returns the first focused item, or null if no item has focus.
    for (PaletteItemUI item : itemUI)
    {
      if ( item.hasFocus())
      {
        return item;
      }
    }
    return null;
  }
  
  /**
   * Returns a list of PaletteItemUI.
   */
  public List<PaletteItemUI> getPaletteItems()
  {
    // Returns the live list, so changes made by the caller affect this section.
    return itemUI;
  }

  /**
   * Separator between sections.
   */
  class SectionSeparator
    extends JLabel
    implements MouseListener
  {

    /**
     * The preferred size is the text width times 1.5 and the font height times 1.2, each rounded
     * up. For example, text 40 px wide with a 15 px font height gives 60 by 18.
     */
    private static final float LABEL_HEIGHT_FUGDE_FACTOR    = 1.2f;
    private static final float LABEL_WIDTH_FUGDE_FACTOR     = 1.5f;
    private static final int   OFFSET                       = 15;
    private PaletteSectionUI   sectionUI;
    private PaletteControllerUI paletteController;
    /**
     * Records whether the press was the popup trigger, so that mouseReleased does not select again
     * or raise a second popup.
     */
    private boolean              _tryPopupInMousePressed;
    private String      showState;
    private Border         defaultBorder;


    private void initFields()
    {
      paletteController = PaletteControllerUI.getInstance();
      _tryPopupInMousePressed = false;
    }

    public SectionSeparator()
    {
      initFields();
    }

    public SectionSeparator(String        text,
                            PaletteSectionUI secUI,
                            String showState)
    {
      super(text);
      initFields();
      this.sectionUI = secUI;
      this.showState = showState;
      setVerticalTextPosition(JLabel.CENTER);
      setHorizontalAlignment(JLabel.LEFT);
      addMouseListener(this);
      // A 3 px line border in the background colour works as invisible padding around the text.
      defaultBorder = BorderFactory.createLineBorder(getBackground(), 3);
      setBorder(defaultBorder);
      // turn focus off
      setFocusable(false);
    }

    /**
     * Return the parent section UI for this separator.
     */
    public PaletteSectionUI getSectionUI()
    {
      return sectionUI;
    }

    public Dimension getPreferredSize()
    {
      return new Dimension(
              (int)Math.ceil(getGraphics().getFontMetrics().
                                        stringWidth(super.getText()) * 
                             LABEL_WIDTH_FUGDE_FACTOR),
              (int)Math.ceil(getGraphics().getFontMetrics().getHeight() *
                        LABEL_HEIGHT_FUGDE_FACTOR)
      );
    }
  
    /**
     * Minimum and maximum both equal the preferred size, so a layout cannot stretch or shrink the
     * separator.
     */
    public Dimension getMinimumSize()
    {
      return getPreferredSize();
    }
    
    public Dimension getMaximumSize()
    {
      return getPreferredSize();
    }
    
    public void setShowState(String state)
    {
      showState = state;
    }
    
    public void paintComponent(Graphics g)
    {
      super.paintComponent(g);
      // In icon view only the default label painting happens; the etched line is drawn only for
      // the other states.
      if (showState.equals("icon"))
      {
        return;
      }

      g.setColor(getBackground());
      g.fillRect(0,0,getWidth(), getHeight());     
          
      Dimension d = this.getSize();
      
      // Centres a three-row line: a white top row, then short end marks, then a gray bottom row.
      // For a height of 18, y starts at 7 and the rows fall on 7, 8 and 9.
      int y = (d.height - 3) / 2;
      g.setColor( Color.white );
      g.drawLine( 1, y, d.width - 1, y ); // row 1
      y++;
      g.drawLine( 0, y, 1, y ); // row 2
      g.setColor( Color.gray );
      g.drawLine( d.width - 1, y, d.width, y );
      y++;
      g.drawLine( 1, y, d.width - 1, y ); // row 3
  
      String text = getText();
      if ( text.length() == 0)
      {
        return;
      }
      
      g.setFont(getFont());
      FontMetrics fm = g.getFontMetrics();
      // Puts the baseline so the text sits roughly in the middle. For a height of 18 and an ascent
      // of 12, y is 15.
      y = (d.height + fm.getAscent()) / 2;
      int w = fm.stringWidth( text );
      g.setColor( getBackground() );
      // Clears a gap in the line behind the title. It runs from x = 10 for OFFSET + w pixels; with
      // w = 40 the gap covers 10 to 65 while the text spans 15 to 55.
      g.fillRect( OFFSET - 5, 0, OFFSET + w, d.height );
      g.setColor( getForeground() );
      g.drawString( text, OFFSET, y );
    }

    // Handle a few events.
    private void tryPopup( MouseEvent e )
    {
      if ( e.isPopupTrigger() )
      {
        paletteController.tryPopup( e );
      }
    }

    public void mouseClicked( MouseEvent e )
    {
      //this implementatin is left empty
    }

    public void mousePressed( MouseEvent e )
    {
      
      // Pressing a separator first clears any selected item, or else a selected section that is
      // not this one.
      PaletteItemUI pI = paletteController.getSelectedItemUI();
      
      if ( pI != null )
      {
        paletteController.setSelectedWindowUI(
          (PaletteItemUI)null);
      }
      else
      {
        PaletteSectionUI pS = paletteController.getSelectedSectionUI();
        if (pS != null && pS != sectionUI )
        {
          paletteController.setSelectedWindowUI(
            (PaletteSectionUI)null);
        }
      }

      _tryPopupInMousePressed = e.isPopupTrigger();
      
      // When the press is the popup trigger, any selected item is deselected, this section becomes
      // the selection and the context popup is shown.
      if ( _tryPopupInMousePressed )
      {
        paletteController.unSelectSelectedItem(true);
        paletteController.setSelectedWindowUI(sectionUI);
        tryPopup( e );
      }
    }

    public void mouseReleased( MouseEvent e )
    {      
      // if popup was triggered while mouse pressed then skip this handler.
      if ( !_tryPopupInMousePressed )
      {
        // Both branches select this section; only a trigger event also shows the popup.
        if ( e.isPopupTrigger() )
        {
          paletteController.setSelectedWindowUI(sectionUI);
          tryPopup( e );
        }
        else
        {
          paletteController.setSelectedWindowUI(sectionUI);
        }
      }          
    }

    public void mouseEntered( MouseEvent e )
    {
    }

    public void mouseExited( MouseEvent e )
    {
    }
  }// end SectionSeparator
}
