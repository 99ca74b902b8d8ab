/*
 * Shows one palette item as a Swing panel that wraps an inner label, ItemUI, which does the real
 * work: it paints the item, handles mouse selection and keyboard focus, builds the tooltip and
 * starts drag-and-drop. Colors come from the active theme or from the Look and Feel defaults when
 * the panel is built. Selection is coordinated through the shared PaletteControllerUI instance and
 * through the sibling items the group UI returns. A drag goes through the palette1 provider,
 * through a transferable named in the item's "editor" data, or through a generic augmentable
 * transferable. A successful drop records the item as recently used.
 */
package oracle.ideimpl.palette2;

import java.awt.AWTKeyStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;

import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PalettePages;
import oracle.ide.palette2.PaletteTransferable;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.javatools.dnd.DndUtils;
import oracle.javatools.ui.themes.ThemeProperties;
import oracle.javatools.ui.themes.Themes;

/**
 * The PaletteItemUI is the container which represents an individual palette item, It is hooked into
 * the PaletteGroupUI structure.
 *
 */

public class PaletteItemUI extends JPanel {

  /**
   * Supplies the icon, name, description, provider id and "editor" data that drive the label, the
   * tooltip and the drag.
   */
  private PaletteItem paletteItem;
  /**
   * The section's group UI receives forwarded key events and supplies the sibling list used when
   * this item becomes selected.
   */
  private PaletteSectionUI paletteSectionUI;
  private ItemUI itemUI;
  private String pageName;
  private String groupName;
  /**
   * Only "list" shows text beside the icon; any other value shows the icon alone.
   */
  private String viewState;
  /**
   * These colors are read by highlight and resetHighlight to paint the label for its current
   * state.
   */
  private Color mouseoverBackground;
  private Color mouseoverForeground;
  private Color selectedForeground;
  private Color selectedBackground;
  private Color enabledForeground;
  private Color enabledBackground;
  private Color disabledForeground;
  private Color disabledBackground;
  /**
   * The label's focus listener sets and clears this flag, so hasFocus reports focus of the inner
   * label rather than of this panel.
   */
  private boolean _hasFocus;

  static final Logger _logger = Logger.getLogger(PaletteItemUI.class.getName());

  static final String PALETTEITEM = "paletteitem";
  static final String ENABLED = "enabled";
  static final String MOUSEOVER = "mouseover";
  static final String SELECTED = "selected";
  static final String BACKGROUND = "background";
  static final String FOREGROUND = "foreground";
  /**
   * These Look and Feel keys are used when no theme is active. Enabled and disabled share the menu
   * item background, and mouseover reuses the selection colors, so hovering looks the same as
   * being selected.
   */
  static final String LF_ENABLED_BG = "MenuItem.background";
  static final String LF_ENABLED_FG = "MenuItem.foreground";
  static final String LF_DISABLED_BG = "MenuItem.background";
  static final String LF_DISABLED_FG = "MenuItem.disabledForeground";
  static final String LF_SELECTED_BG = "MenuItem.selectionBackground";
  static final String LF_SELECTED_FG = "MenuItem.selectionForeground";
  static final String LF_MOUSEOVER_BG = "MenuItem.selectionBackground";
  static final String LF_MOUSEOVER_FG = "MenuItem.selectionForeground";

  /**
   * The names must be stored before jbInit runs, because the ItemUI constructor reads paletteItem,
   * pageName and groupName to build the label text.
   */
  public PaletteItemUI(PaletteItem item,
                        PaletteSectionUI sectionUI,
                        String viewState,
                        String pageName,
                        String groupName) {
    this.paletteItem = item;
    this.paletteSectionUI = sectionUI;
    this.viewState = viewState;
    this.pageName = pageName;
    this.groupName = groupName;
    try {
      jbInit();
    } catch (Exception e) {
    }
  }

  private void jbInit() {
    this.setLayout(new BorderLayout());
    // Colors must be loaded before the ItemUI is created, since its constructor calls
    // resetHighlight, which reads these fields.
    initColors();
    this.setBackground(enabledBackground);
    itemUI = new ItemUI(this.viewState, this);
    this.add(itemUI, BorderLayout.CENTER);
    // the PaletteGroupUI of the section is a KeyListener;
    // propagate key events to it so that keys are handled in one place
    this.addKeyListener(paletteSectionUI.getPaletteGroupUI());

  }

  public PaletteItem getPaletteItem() {
    return paletteItem;
  }

  public PaletteSectionUI getPaletteSectionUI() {
    return paletteSectionUI;
  }

  /**
   * Clears both the selected flag and the coloring of the inner label.
   */
  public void showAsUnselected() {
    itemUI.setAndShowAsUnselected();
  }

  /**
   * Only rewrites the label text for the new mode; the viewState field keeps its constructor
   * value.
   */
  public void setShowState(String newViewState) {
    itemUI.showState(newViewState);
  }

  public String getPageName() {
    return pageName;
  }

  public String getGroupName() {
    return groupName;
  }

  /**
   * Reports focus of the inner label rather than of this panel, which is what keyboard navigation
   * actually focuses.
   */
  @Override
  public boolean hasFocus() {
    return _hasFocus;
  }

  /**
   * Registers l on this panel and, once the label exists, on the label as well, so the listener
   * hears focus changes of either; null is ignored.
   */
  void addFocusListenerWithoutPropagationToParent(FocusListener l) {
    if (l == null) {
      return;
    }
    // add the listener to JPanel
    super.addFocusListener(l);
    if (itemUI != null) {
      // add listener to the itemUI JLabel
      itemUI.addFocusListener(l);
    }
  }

  /**
   * Adds the specified focus listener to receive focus events from this component.
   * If l is null, no exception is thrown and no action is performed. Propagates the listener to the
   * centerpanel
   * @param l the focus listener
   */
  @Override
  public synchronized void addFocusListener(FocusListener l) {
    addFocusListenerWithoutPropagationToParent(l);
    // Also hands the listener to the enclosing CenterPanel, so the group can associate it with
    // this item.
    propagateFocusListenerToParent(l);
  }

  private void propagateFocusListenerToParent(FocusListener l) {
    Container parent = getParent();
    // CenterPanel is the where the paletteItems are added
    // Any attempt to add FocusListener directly to the parent is
    // counterproductive
    if (!(parent instanceof PaletteGroupUI.CenterPanel)) {
      return;
    }
    PaletteGroupUI.CenterPanel centerPanel = (PaletteGroupUI.CenterPanel)parent;
    centerPanel.addFocusListener(l, this);
  }

  private void initColors() {
    // A theme supplies enabled, selected and mouseover colors; the disabled pair is not read from
    // it.
    if (Themes.isThemed()) {
      ThemeProperties tp;
      tp = Themes.getActiveTheme().getStateProperties(PALETTEITEM, ENABLED);
      enabledBackground = tp.getColor(BACKGROUND);
      enabledForeground = tp.getColor(FOREGROUND);
      tp = Themes.getActiveTheme().getStateProperties(PALETTEITEM, SELECTED);
      selectedBackground = tp.getColor(BACKGROUND);
      selectedForeground = tp.getColor(FOREGROUND);
      tp = Themes.getActiveTheme().getStateProperties(PALETTEITEM, MOUSEOVER);
      mouseoverBackground = tp.getColor(BACKGROUND);
      mouseoverForeground = tp.getColor(FOREGROUND);
      // Determine the correct settings from the current Look & Feel
    } else {
      // Without a theme, the same roles are filled from the MenuItem entries of the current Look
      // and Feel defaults.
      UIDefaults def = UIManager.getLookAndFeelDefaults();
      enabledBackground = def.getColor(LF_ENABLED_BG);
      enabledForeground = def.getColor(LF_ENABLED_FG);
      selectedForeground = def.getColor(LF_SELECTED_FG);
      selectedBackground = def.getColor(LF_SELECTED_BG);
      mouseoverForeground = def.getColor(LF_MOUSEOVER_FG);
      mouseoverBackground = def.getColor(LF_MOUSEOVER_BG);
    }
  }

  /**
   * The focusable, opaque label that is the visible item; it is its own mouse, drag source and
   * drag gesture listener.
   */
  private class ItemUI extends JLabel implements MouseListener,
                                                  DragSourceListener,
                                                  DragGestureListener {
    private Border defaultBorder;
    private DragSource _dragSource;
    /**
     * True when the press itself was the popup trigger, so the matching release does not open the
     * popup again.
     */
    private boolean _tryPopupInMousePressed = false;
    private boolean _selected = false;
    private PaletteControllerUI paletteController = PaletteControllerUI.getInstance();
    private PaletteItemUI paletteItemUI;
    /**
     * Set by dragDropEnd when a drop fails, and consumed by the next mouseReleased so that release
     * does not change the selection.
     */
    private boolean dragEventWasCancelled ;

    public ItemUI(String viewState, PaletteItemUI paletteItemUI) {
      this.paletteItemUI = paletteItemUI;
      dragEventWasCancelled = false;
      decorate();
      this.setIcon(paletteItem.getIcon());
      String name = paletteItem.getName();
      // In list mode the text names the location, for example "Button" on page "Swing" in group
      // "Common" reads "Button (Swing.Common)"; with an empty group it reads "Button (Swing)", and
      // with an empty page just "Button".
      if (viewState.equals("list")) {
        StringBuffer newName = new StringBuffer(name);
        if (pageName != null && pageName.length() > 0) {
          newName.append(" (").append(pageName);
          if (groupName != null && groupName.length() > 0) {
            newName.append(".").append(groupName);
          }
          newName.append(")");
        }
        this.setText(newName.toString());
      } else {
        this.setText("");
      }
      // The accessible icon array is only present when an icon is set; its first entry, the
      // accessible name and the description all take the item name.
      if (this.getAccessibleContext().getAccessibleIcon() != null) {
        if (name != null) {
          this.getAccessibleContext().getAccessibleIcon()[0].setAccessibleIconDescription(name);
          this.getAccessibleContext().setAccessibleName(name);
          this.getAccessibleContext().setAccessibleDescription(name);
        }
      }
      this.resetHighlight();
      // Leaves 2 pixels above and below and 3 pixels on each side.
      defaultBorder = BorderFactory.createEmptyBorder(2, 3, 2, 3);
      this.setBorder(defaultBorder);
      // this is neccessary for Java key-listeners to work on JLabel
      setRequestFocusEnabled(false);
      setFocusable(true);

      // Down and Up replace the default Tab keys for moving focus, so the arrows step between
      // items while Tab reaches processComponentKeyEvent.
      KeyStroke []  forwardKeys = {
        KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0, false)
      };
      KeyStroke [] backwardKeys = {
        KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0, false)
      };
      setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
                            new HashSet<AWTKeyStroke>(Arrays.asList(forwardKeys)));
      setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
                            new HashSet<AWTKeyStroke>(Arrays.asList(backwardKeys)));
       addFocusListener();

      // Recognizes drag gestures on this label for copy only; each recognized gesture calls
      // dragGestureRecognized.
      _dragSource = new DragSource();
      _dragSource.createDefaultDragGestureRecognizer(this,
                                                    DnDConstants.ACTION_COPY,
                                                    this);
    }


    @Override
    protected void processComponentKeyEvent(KeyEvent e) {
      // Only key presses matter; releases and typed events are dropped here.
      if (e.getID() != KeyEvent.KEY_PRESSED) {
        return;
      }

      // Tab leaves the whole run of items: Shift+Tab moves backward from the first sibling and
      // plain Tab moves forward from the last, so focus exits the panel instead of visiting every
      // item.
      if (e.getKeyCode() == KeyEvent.VK_TAB) {
        // the PaletteItemUI is a child of CenterPanel
        Container cont = PaletteItemUI.this.getParent();
        Component[] children = cont.getComponents();
        if (children == null || children.length == 0) {
          return;
        }
        if (e.isShiftDown()) {
          children[0].transferFocusBackward();
        } else {
          Component c = children[children.length - 1];
          // For a last item, focus moves on from its inner label, because the label rather than
          // the panel is the focused component.
          if (c instanceof PaletteItemUI) {
            ((PaletteItemUI)c).itemUI.transferFocus();
          } else {
            children[children.length - 1].transferFocus();
          }
        }
      }
    }


    private void addFocusListener() {
      // When focus arrives the item is highlighted and scrolled into the nearest enclosing
      // viewport; when it leaves, the colors return to the selection state.
      addFocusListener(new FocusListener() {
        public void focusGained(FocusEvent e) {
          PaletteItemUI.this._hasFocus = true;
          highlight();
          Component source = ItemUI.this;
          Rectangle sourceBounds = source.getBounds();
          JViewport viewportInHierarchy = viewPortInHierarchy(source);
          if (viewportInHierarchy == null) {
            return;
          }
          // The rectangle is converted into the viewport's coordinates before asking the viewport
          // to scroll it into view.
          Rectangle convertedSourceBounds =
            SwingUtilities.convertRectangle(source, sourceBounds,
                                            viewportInHierarchy);
          viewportInHierarchy.scrollRectToVisible(convertedSourceBounds);
        }

        public void focusLost(FocusEvent e) {
          PaletteItemUI.this._hasFocus = false;
          resetHighlight();
        }
      });
    }

    /**
     * Walks up the parent chain from start, itself included, and returns the first JViewport, or
     * null if none.
     */
    private JViewport viewPortInHierarchy(Component start) {
      Component c = start;
      while (c != null) {
        if (c instanceof JViewport) {
          return (JViewport)c;
        }
        c = c.getParent();
      }
      return null;
    }

    /**
     * The label listens to its own mouse events and forwards key events to the group UI, just as
     * the panel does.
     */
    private final void decorate() {
      this.setOpaque(true);
      this.setVerticalTextPosition(SwingConstants.CENTER);
      this.setHorizontalAlignment(SwingConstants.LEFT);
      this.addMouseListener(this);
      this.addKeyListener(paletteSectionUI.getPaletteGroupUI());

      this.setToolTipText(_getToolText());
    }

    @Override
    public Point getToolTipLocation(java.awt.event.MouseEvent event) {
      // Alignment values lie between 0 and 1, so the casts give 0, or 1 at full alignment, and the
      // tooltip appears about 50 pixels below the label's top-left corner.
      int x = (int)this.getAlignmentX();
      int y = (int)this.getAlignmentY();
      return new Point(x, y + 50);
    }

    /**
     * A non-empty description is preferred and passed through maybeConvertToHtml; a null or empty
     * one falls back to the item name.
     */
    private String _getToolText() {
      String toolTip = "";
      toolTip = paletteItem.getDescription();
      if (toolTip != null && toolTip.length() != 0) {
        toolTip = maybeConvertToHtml(toolTip);
      } else {
        toolTip = paletteItem.getName();
      }

      return toolTip;
    }

    /**
     * convert to html tooltip if the string is not already html
     *
     * @param toolTip
     * @return
     */
    private String maybeConvertToHtml(String toolTip) {
      // trim to 241 characters
      // and replace new lines with <br>
      if (!toolTip.matches("^\\s?<\\s?[hH][tT][Mm][Ll]\\s?>.*")) {
        // Text that already opens with an html tag, in any case and optionally spaced, is returned
        // untouched. Otherwise it is cut at 80*3+1 = 241 characters, so a 300-character
        // description keeps its first 241 characters plus "...".
        if (toolTip.length() > 80 * 3 + 1) { // three lines max tooltip
          toolTip = toolTip.substring(0, 80 * 3 + 1) + "...";
        }
        // Only multi-line text becomes html, with each newline turned into <br>; single-line text
        // stays plain.
        if (toolTip.indexOf("\n") >= 0) {
          toolTip = toolTip.replace("\n", "<br>");
          toolTip = "<html>" + toolTip + "</html>";
        }
      }
      return toolTip;
    }

    /**
     * Modifiers equal to BUTTON1_MASK alone mean the left button is held, as when dragging across
     * items, and no hover highlight is shown.
     */
    public void mouseEntered(MouseEvent e) {
      // ignore if entered while the left mouse button is pressed
      if (e.getModifiers() == MouseEvent.BUTTON1_MASK) {
        return;
      }
      // don't mouse-over if item is selected
      if (!isSelected()) {
        // don't highlight if entered while a mouseButton is down.   If
        // we were dragging then we entered on drop
        if (e.getClickCount() == 0) {
          this.highlight();
        }
      }
    }

    /**
     * Changes colors only; the selected flag is untouched, and resetHighlight restores the state
     * colors.
     */
    private void highlight() {
      this.setBackground(mouseoverBackground);
      this.setForeground(mouseoverForeground);
    }

    /**
     * If another item is selected, that item and any selected section are shown as unselected and
     * cleared in the controller; otherwise only a selected section is cleared. This item is then
     * painted as selected.
     */
    public void mousePressed(MouseEvent e) {

      PaletteItemUI pI = paletteController.getSelectedItemUI();
      if (pI != null && pI != paletteItemUI) {
        PaletteSectionUI psui =  paletteController.getSelectedSectionUI();
        if (psui != null) {
          psui.showAsUnselected();
        }
        if (pI != null) {
          pI.showAsUnselected();
        }
        // The casts pick the item and section overloads so each kind of selection is cleared.
        paletteController.setSelectedWindowUI((PaletteItemUI)null);
        paletteController.setSelectedWindowUI((PaletteSectionUI)null);
      } else {
        PaletteSectionUI pS =   paletteController.getSelectedSectionUI();
        if (pS != null) {
          pS.showAsUnselected();
          paletteController.setSelectedWindowUI((PaletteSectionUI)null);
        }
      }
      this.setAndShowAsSelected();
      // Remember whether the popup was already tried on press, so that
      // mouseReleased does not try it again; this also guards against
      // multiple mousePresseds without a matching mouseReleased.
      _tryPopupInMousePressed = e.isPopupTrigger();
      if (_tryPopupInMousePressed) {
        paletteController.setSelectedWindowUI(paletteItemUI, "PALETTE2_BUTTON2_PRESSED");
        tryPopup(e);
      }
    }

    public void mouseReleased(MouseEvent e) {
      // ignore the release that follows a drag which was not dropped successfully
      if (dragEventWasCancelled) {
        dragEventWasCancelled = false;
      } else if (!e.isShiftDown() && e.getClickCount() != 2) {

          // A release whose press already opened the popup does nothing more here.
          if (!_tryPopupInMousePressed) {
            if (e.isPopupTrigger()) {
              paletteController.setSelectedWindowUI(paletteItemUI, "PALETTE2_BUTTON2_RELEASED");
              tryPopup(e);
            } else {
              // A plain click ends sticky mode before selecting.
              if (paletteController.getStickyMode()) {
                paletteController.setStickyMode(false);
              }
              // Ctrl-click toggles: releasing on the controller's selected item deselects it, and
              // releasing on any other item selects this one.
              if (e.isControlDown()) {
                PaletteItemUI selectedItemUI = paletteController.getSelectedItemUI();
                if (paletteItemUI == selectedItemUI) {
                  this.setAndShowAsUnselected();
                  paletteController.setSelectedWindowUI((PaletteItemUI)null);
                } else {
                  this.setAndShowAsSelected();
                  paletteController.setSelectedWindowUI(paletteItemUI);
                }
              } else {
                this.setAndShowAsSelected();
                paletteController.setSelectedWindowUI(paletteItemUI);
              }
            }
          }

      } else { // shift down OR dbl-click
          {
          // A Shift-click or double-click selects this item and turns sticky mode on; the coloring
          // comes from setAndShowAsSelected on the preceding press.
          paletteController.setSelectedWindowUI(paletteItemUI);
          paletteController.setStickyMode(true);
          this.setSelected(true);
        }
      }
    }

    public void mouseClicked(MouseEvent e) {

    }

    /**
     * Leaving with only the left button held keeps the colors; otherwise resetHighlight shows the
     * selection state, so a selected item stays colored.
     */
    public void mouseExited(MouseEvent e) {
      // ignore if left mouse button pressed
      if (e.getModifiers() == MouseEvent.BUTTON1_MASK) {
        return;
      }

      // don't clear item if it's selected
      this.resetHighlight();
    }

    /**
     * Checks the trigger again, since callers reach this from both press and release.
     */
    private void tryPopup(MouseEvent e) {
      if (e.isPopupTrigger()) {
        paletteController.tryPopup(e);
      }
    }


    // DragSourceListener - not used
    public void dragEnter(DragSourceDragEvent dsde) {
    }

    public void dragOver(DragSourceDragEvent dsde) {
    }

    public void dropActionChanged(DragSourceDragEvent dsde) {
    }

    public void dragExit(DragSourceEvent dse) {
    }

    //DragSourceListener
    public void dragDropEnd(DragSourceDropEvent event) {
      // A successful drop records the item with its page and group as recently used and gives
      // focus back to the current editor frame.
      if (event.getDropSuccess()) {
        MyComponentsPages.getInstance().addToRecentlyUsed(PaletteItemUI.this.getPaletteItem(),
                                                          PaletteItemUI.this.getPageName(),
                                                          PaletteItemUI.this.getGroupName(), true);
        EditorManager.getEditorManager().activateCurrentEditorFrame();
      } else {
        //we are dropping over an invalid component
        dragEventWasCancelled = true;
      }
      // Whatever the outcome, the drag ends with this item unselected in both the label and the
      // controller.
      this.setAndShowAsUnselected();
      paletteController.setSelectedWindowUI((PaletteItemUI)null, "PALETTE2_ITEM_DRAG_DROPPED");
    }


    /**
     * set this set as not selected
     */
    protected void setAndShowAsUnselected() {
      setSelected(false);
      resetHighlight();

    }

    /**
     * set this set as selected & item as unselected
     */
    protected void setAndShowAsSelected() {
      // get ALL items and reset there highlight
      List<PaletteItemUI> paletteItems =
        PaletteItemUI.this.paletteSectionUI.getPaletteGroupUI().getAllPaletteItemUIs();
      // Any item the group reports as selected is first unselected, so this item ends up the only
      // selected one among those items.
      for (PaletteItemUI paletteItemUI : paletteItems) {
        if (paletteItemUI.itemUI != null) {
          if (paletteItemUI.itemUI.isSelected()) {
            paletteItemUI.itemUI.setAndShowAsUnselected();
          }
        }
      }
      // Now set us to selected and highlight
      this.setSelected(true);
      resetHighlight();
    }

    // reset coolors based on current state
    private void resetHighlight() {
      // Selected takes precedence over enabled, and enabled over disabled, when choosing the
      // colors.
      Color bg;
      Color fg;
      if (isSelected()) {
        bg = selectedBackground;
        fg = selectedForeground;
      } else if (isEnabled()) {
        bg = enabledBackground;
        fg = enabledForeground;
      } else {
        bg = disabledBackground;
        fg = disabledForeground;
      }
      this.setBackground(bg);
      this.setForeground(fg);
    }

    /**
     * Rebuilds the same text as the constructor; for example, page "Swing" with an empty group
     * gives "Button (Swing)".
     */
    protected void showState(String state) {
      if (state.equals("list")) {
        String name = paletteItem.getName();
        if (pageName != null && pageName.length() > 0) {
          // As in the constructor, the group follows the page only when it has a name.
          String appendText = String.format(" (%s%s)", pageName, groupName != null && groupName.length() > 0 ? "." + groupName : "");
          name = name + appendText;
        }
        this.setText(name);
      } else {
        this.setText("");
      }
    }

    public void dragGestureRecognized(DragGestureEvent dge) {
      // The controller records this item as selected before either drag route starts.
      paletteController.setSelectedWindowUI(paletteItemUI, "PALETTE2_ITEM_DRAG_SELECTED");
      /*
    * we use a builtin palette1 methodology to handle this
    */
      if (paletteItem.getProviderId().equalsIgnoreCase(
        PaletteArb.getString(PaletteArb.DECLAREDPALETTE1PAGEPROVIDER))) {
        // Items from the palette1 provider are handed to that provider's own drag handling, and
        // nothing more is done here.
        PalettePages palette1Pages =
          ((PaletteWindowImpl)PaletteWindowImpl.getInstance()).getPalette1ProviderPages();
        if (palette1Pages != null) {
          Palette1Provider prov = (Palette1Provider)palette1Pages;
          prov.dragGestureRecognized(_dragSource, dge);
        }
        return;
      }

      InputEvent triggerEvent = dge.getTriggerEvent();
      boolean rightClick = false;
      // Modifiers exactly equal to the button-3 or button-2 mask mark the gesture as a
      // right-click.
      if (MouseEvent.BUTTON3_MASK == triggerEvent.getModifiers() ||
        InputEvent.BUTTON2_MASK == triggerEvent.getModifiers()) {
        rightClick = true;
      }
      // A transferable built from the item's "editor" data is used when one is available.
      Transferable trans = getTrans(rightClick, triggerEvent);
      if (trans != null) {
        _dragSource.startDrag(dge, null, trans, this);
      } else {
        // Otherwise a generic transferable carries the trigger event and the PaletteItem itself
        // under PALETTE_ITEM_FLAVOR.
        AugmentableTransferable transferable =
          TransferUtils.createTransferable();
        if (dge != null) {
          DndUtils.addTriggerEvent(transferable, dge.getTriggerEvent());
        }
        transferable.augment(PaletteItem.PALETTE_ITEM_FLAVOR, paletteItem,
                             0.5F, null);
        try {
          _dragSource.startDrag(dge, null, // insertion pt cursor
                                transferable, this);
        } catch (InvalidDnDOperationException idndoe) {
          // this exception occurs occasionally while starting a drag;
          // log it and carry on
          idndoe.printStackTrace();
          // The failed drag is logged as a warning and otherwise ignored, so the gesture simply
          // produces no drag.
          _logger.log(Level.WARNING,
                             "Workaround for exception reported as 6434909 ( reproducible rarely under Linux )",
                             idndoe);

        }
      }
    }

    /**
     * The "editor" data names a class that is loaded by reflection and created with its
     * no-argument constructor. If the instance is a PaletteTransferable, it gets a Context whose
     * "paletteItem" property is this item and is returned. Missing data, a load or construction
     * failure, or any other type yields null, so the caller falls back to the generic
     * transferable.
     */
    private Transferable getTrans(boolean rightClick, InputEvent triggerEvent) {
      final String editor =
        (String)paletteItem.getData("editor");
      if (editor == null) {
        return null;
      }
      try {
        Object o =
          Class.forName(editor).newInstance();
        if (o instanceof PaletteTransferable) {
          PaletteTransferable pT = (PaletteTransferable)o;
          Context context = new Context();
          context.setProperty("paletteItem", paletteItem);
          pT.setContext(context);
          return (Transferable)o;
        }
      } catch (Exception ex) {
      }
      return null;
    }

    /**
     * Sets the flag only and does not repaint; callers follow it with resetHighlight when the
     * colors must change.
     */
    public void setSelected(boolean s) {
      _selected = s;
    }

    public boolean isSelected() {
      return _selected;
    }
  }
}
