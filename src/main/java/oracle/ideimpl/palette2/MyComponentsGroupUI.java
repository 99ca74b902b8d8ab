package oracle.ideimpl.palette2;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteSection;

/**
 * MyComponents specific implementation of the PaletteGroupUI interface
 *
 */
public class MyComponentsGroupUI extends PaletteGroupUI implements DropTargetListener {
  private JTextArea msgTextArea;
  private DropTarget dropTarget;

  private void initFields() {
    msgTextArea = null;
    dropTarget = null;
  }

  public MyComponentsGroupUI(String vwState) {
    super(vwState);
    initFields();
  }

  /**
   * Initialize MyComponentsGroupUI and the MyComponentsSectionUI's it contains.
   */
  @Override
  protected void initialize() {
    if (paletteGroup != null) {

      // Drops the previous section UIs so that repeated calls through setData do not stack old
      // ones.
      sectionUI.clear();

      // A group with no sections shows a message instead. When sections exist, any earlier message
      // area is dropped.
      if (isGroupEmpty() == false) {
        msgTextArea = null;
        Collection<PaletteSection> paletteSections = paletteGroup.getSections();
        for (PaletteSection section : paletteSections) {
          MyComponentsSectionUI sectUI =
            new MyComponentsSectionUI(midPanel,
                                      showState,
                                      section,
                                      this);
          sectionUI.add(sectUI);
        }
      } else {
        // build text area for messages, mouse listener
        msgTextArea = getMessageTextArea();
        msgTextArea.addMouseListener(this);

        // Add layout
        midPanel.add(msgTextArea);
      }
    }
  }

  @Override
  public void setData(PaletteGroup paletteGroup) {
    this.paletteGroup = paletteGroup;

    // Created once per UI, and only when the group name matches the Code Snippets or Favorites name. The
    // field stays set if setData later receives another group.
    if (dropTarget == null &&
        (paletteGroup.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETS)) ||
         paletteGroup.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_FAVORITES)))) {
      dropTarget = new DropTarget(this, DnDConstants.ACTION_COPY, this);
    }

    // remove all elements from the middle panel
    midPanel.removeAll();

    // update the displays
    midPanel.revalidate();
    midPanel.repaint();

    // refresh
    initialize();
  }

  protected boolean isGroupEmpty() {
    Collection<PaletteSection> sections = paletteGroup.getSections();
    if (sections.isEmpty()) {
      return true;
    }

    return false;
  }

  protected JTextArea getMessageTextArea() {
    // A local flag, separate from the dropTarget field. It is true only for the two groups that
    // take drops, so their message area also receives drops while the group is empty.
    boolean dropTarget = false;
    JTextArea textArea = null;
    String displayText = null;
    String name = paletteGroup.getName();
    if (name.equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_FAVORITES))) {
      dropTarget = true;
      displayText = PaletteArb.getString(PaletteArb.MY_COMPONENTS_FAVORITESMSG);
    } else if (name.equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETS))) {
      dropTarget = true;
      // Four strings separated by blank lines.
      displayText = String.format("%s\n\n%s\n\n%s\n\n%s",
                                  PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETMSG1),
                                  PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETMSG2),
                                  PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETMSG3),
                                  PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETMSG4));
    }
    else if (name.equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_RECENTLYUSED))) {
      displayText = PaletteArb.getString(PaletteArb.MY_COMPONENTS_RECENTLYUSEDMSG);
    }

    if (displayText != null) {
      textArea = new msgDisplayText(displayText);
      if (dropTarget) {
        new DropTarget(textArea, DnDConstants.ACTION_COPY, this);
      }
    }

    return textArea;
  }

  /**
   * Read-only, disabled and transparent so it reads as plain text. Word wrapping fits it to the
   * panel width, with 16 px of top and bottom padding and 24 px of left and right padding.
   */
  private class msgDisplayText extends JTextArea {
    public msgDisplayText(String displayText) {
      setText (displayText);
      setLineWrap(true);
      setWrapStyleWord(true);
      setEditable(false);
      setEnabled(false);
      setOpaque(false);
      setBorder(BorderFactory.createEmptyBorder(16,
                                                24,
                                                16,
                                                24));
    }
  }

  ///////////////////////////////////////////////////////////////
  ///                   Drag and drop support                   ///
  ///////////////////////////////////////////////////////////////

  /**
   * Called when a drag operation has encountered the drop target.
   * @param dtde The DropTargetDragEvent
   */
  public void dragEnter(java.awt.dnd.DropTargetDragEvent dtde) {
    acceptOrReject(dtde);
  }

  /**
   * Called when a drag operation is ongoing on the drop target.
   * @param dtde The DropTargetDragEvent
   */
  public void dragOver(java.awt.dnd.DropTargetDragEvent dtde) {
    acceptOrReject(dtde);
  }

  /**
   * Called if the user has modified the current drop gesture.
   * @param dtde The DropTargetDragEvent
   */
  public void dropActionChanged(java.awt.dnd.DropTargetDragEvent dtde) {
    acceptOrReject(dtde);
  }

  /**
   * Convenience method to help in determining whether a drop is acceptable
   * @param dtde DropTargetDragEvent
   */
  private void acceptOrReject(java.awt.dnd.DropTargetDragEvent dtde) {
    boolean accept = false;

    if (paletteGroup != null) {
      if (paletteGroup.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETS))) {

        // The Code Snippets group takes a copy or a move carrying plain text or a palette
        // item. The Favorites group takes only a copy carrying a palette item. drop
        // applies the same rules.
        if ((dtde.getDropAction() & (DnDConstants.ACTION_COPY | DnDConstants.ACTION_MOVE))> 0) {
          if (dtde.isDataFlavorSupported(DataFlavor.stringFlavor) ||
              dtde.isDataFlavorSupported(PaletteItem.PALETTE_ITEM_FLAVOR)) {
            accept = true;
          }
        }
      } else if (paletteGroup.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_FAVORITES))) {
        if (dtde.getDropAction() == DnDConstants.ACTION_COPY) {
          if (dtde.isDataFlavorSupported(PaletteItem.PALETTE_ITEM_FLAVOR)) {
            accept = true;
          }
        }
      }
    }

    // accept or reject the drag
    if (accept) {
      // Accepting with the event's own action keeps the drag feedback in line with the user's
      // gesture.
      dtde.acceptDrag(dtde.getDropAction());
    } else {
      dtde.rejectDrag();
    }
  }

  /**
   * Called when the drag operation has exited the drop target.
   * @param dte The DropTargetEvent
   */
  public void dragExit(java.awt.dnd.DropTargetEvent dte) {
  }

  /**
   * Called when the drag operation has terminated with a drop on this
   * DropTarget.
   *
   * @param dtde The DropTargetDropEvent
   */
  public void drop(java.awt.dnd.DropTargetDropEvent dtde) {
    boolean accept = false;
    String snippet = null;

    if (paletteGroup != null) {
      if (paletteGroup.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETS))) {

        if ((dtde.getDropAction() & (DnDConstants.ACTION_COPY | DnDConstants.ACTION_MOVE))> 0) {
          if (dtde.isDataFlavorSupported(PaletteItem.PALETTE_ITEM_FLAVOR)) {
            // Any exception while reading or inserting leaves accept false, so the drop is
            // rejected.
            try {
              Transferable transferable = dtde.getTransferable();
              Object data = transferable.getTransferData(PaletteItem.PALETTE_ITEM_FLAVOR);

              if (data != null) {
                // Assumes a palette item dropped here is a code snippet item. A failed cast lands
                // in the catch below.
                MyComponentsCodeSnippetItem pI = (MyComponentsCodeSnippetItem)data;
                Point dropPoint = dtde.getLocation();
                String [] locs = determineInsertLocation(dropPoint);

                // A new item is built from the dragged item's name, icon and snippet before the
                // dragged one leaves Code Snippets. It is then inserted at the drop point, so within this
                // group the drop acts as a move.
                MyComponentsCodeSnippetItem item = new MyComponentsCodeSnippetItem(pI.getName(),
                                                                                   pI.getIconURL(),
                                                                                   (String) pI.getData("codeSnippet"));
                 // move instead of copy
                MyComponentsPages.getInstance().removeItem(PaletteArb.MY_COMPONENTS_CODESNIPPETS, pI); // only code snippets allowed

                // insert at the drop location
                MyComponentsPages.getInstance().insertCodeSnippet(item,
                                                                  locs[0],
                                                                  locs[1],
                                                                  true);
                accept = true;
              }
            } catch (Exception e) {
              // do nothing
            }
          } else if (dtde.isDataFlavorSupported(DataFlavor.stringFlavor)) {
            try {
              Transferable transferable = dtde.getTransferable();
              Object data = transferable.getTransferData(DataFlavor.stringFlavor);
              // A null payload throws here and is caught, which rejects the drop.
              snippet = data.toString();
              if (snippet != null && snippet.length() > 0) {
                accept = true;

                // Plain text only opens the dialog. The model is not changed here.
                showCodeSnippetDialog(snippet);
              }
            } catch (Exception e) {
              // do nothing
            }
          }
        }
      } else if (paletteGroup.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_FAVORITES))) {
        if (dtde.getDropAction() == DnDConstants.ACTION_COPY) {
          if (dtde.isDataFlavorSupported(PaletteItem.PALETTE_ITEM_FLAVOR)) {
            try {
              Transferable transferable = dtde.getTransferable();
              Object data = transferable.getTransferData(PaletteItem.PALETTE_ITEM_FLAVOR);

              if (data != null) {
                PaletteItem item = (PaletteItem)data;
                Point dropPoint = dtde.getLocation();
                String [] locs = determineInsertLocation(dropPoint);
                // Page and group come from the item's own UI, read before the model changes.
                String [] augText = getAugmentedText(item);

                // update model
                MyComponentsPages.getInstance().removeItem(PaletteArb.MY_COMPONENTS_FAVORITES, item);
                // The item is removed before it is inserted, so dropping an existing favorite
                // repositions it instead of adding it twice.
                MyComponentsPages.getInstance().insertFavorites(item,
                                                                augText[0],
                                                                augText[1],
                                                                locs[0],
                                                                locs[1],
                                                                true);
                accept = true;
              }
            } catch (Exception e) {
              // do nothing
            }
          }
        }
      }
    }

    // accept or reject the drop
    if (accept) {
      // Every accepted drop is reported as a copy, even when the gesture was a move.
      dtde.acceptDrop(DnDConstants.ACTION_COPY);
      dtde.dropComplete(true);
    } else {
      dtde.rejectDrop();
    }
  }

  ///////////////////////////////////////////////////////////////
  ///          End Of Drag and drop support                   ///
  ///////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////
  ///   Support for dropping Code Snippets into a group        ///
  ///////////////////////////////////////////////////////////////

  protected void showCodeSnippetDialog(String snippet) {
    MyComponentsCodeSnippetDialog dlg = new MyComponentsCodeSnippetDialog();
    String sectionName = PaletteControllerUI.getInstance().getCurrentSectionName();
    dlg.invoke(paletteGroup, sectionName, null, snippet);
  }

  /**
   * Returns {sectionName, itemId}. The item id is set only for a drop on an item, otherwise "".
   * Both are "" when the component is not recognized. The section can be null when no earlier or
   * last label exists.
   */
  private String [] determineInsertLocation(Point dropPoint) {
    String section = "";
    String item = "";

    Component comp = midPanel.getComponentAt(dropPoint);
    if (comp != null) {
      String name = comp.getClass().getName();

      // An exact class-name match, so subclasses of PaletteItemUI are not treated as items. The
      // section and group checks use startsWith, which also matches nested classes.
      if (name.equals(PaletteItemUI.class.getName())) {
        // dropped on an item, use that item and its section
        PaletteItemUI pItem = (PaletteItemUI) comp;
        if (pItem != null) {
          item = pItem.getPaletteItem().getItemId();
          section = pItem.getPaletteSectionUI().getPaletteSection().getName();
        }
      } else if (name.startsWith(PaletteSectionUI.class.getName())) {
        // dropped on a section name, use the section preceding it
        JLabel pLabel = (JLabel) comp;
        if (pLabel != null) {
          section = pLabel.getText();
        }

        String prevSectionName = null;
        Component [] components = midPanel.getComponents();
        // Every child of midPanel that is not a PaletteItemUI is assumed to be a section JLabel. A
        // drop on the first label yields a null section.
        for (int i = 0; i < midPanel.getComponentCount(); i++) {
          String cName = components[i].getClass().getName();
          if (! cName.equals(PaletteItemUI.class.getName())) {
            JLabel cLabel = (JLabel) components[i];
            String cSection = cLabel.getText();
            if (cSection.equals(section)) {
              break;
            }

            prevSectionName = cSection;
          }
        }

        section = prevSectionName;
      } else if (name.startsWith(PaletteGroupUI.class.getName())) {
        // dropped in the group, place the item in the last section
        String lastSectionName = null;
        Component [] components = midPanel.getComponents();
        for (int i = 0; i < midPanel.getComponentCount(); i++) {
          String cName = components[i].getClass().getName();
          if (! cName.equals(PaletteItemUI.class.getName())) {
            JLabel cLabel = (JLabel) components[i];
            lastSectionName = cLabel.getText();
          }
        }

        section = lastSectionName;
      }
    }

    return new String [] {section, item};
  }

  /**
   * Returns {pageName, groupName} of the first shown item UI whose id matches, or two empty
   * strings when none matches.
   */
  private String [] getAugmentedText(PaletteItem item) {
    String pageName = "";
    String groupName = "";
    Component [] components = midPanel.getComponents();
    for (int i = 0; i < midPanel.getComponentCount(); i++) {
      String cName = components[i].getClass().getName();
      if (cName.equals(PaletteItemUI.class.getName())) {
        PaletteItemUI itemUI = (PaletteItemUI) midPanel.getComponent(i);
        PaletteItem pItem = itemUI.getPaletteItem();
        if (pItem.getItemId().equals(item.getItemId())) {
          pageName = itemUI.getPageName();
          groupName = itemUI.getGroupName();
          break;
        }
      }
    }

    return new String[] {pageName, groupName};
  }

  ///////////////////////////////////////////////////////////////
  ///         End of dropping Code Snippets into a group      ///
  ///////////////////////////////////////////////////////////////
}
