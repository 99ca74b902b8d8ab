/*
 * Runs a modal dialog that gathers a name, an icon URL and snippet text, and either adds a new
 * code snippet item to a MyComponents palette section or edits an existing one. invoke stores the
 * group, section and item in fields, builds a CodeSnippetPanel (prefilled from the item when
 * editing) and runs the dialog with this object registered as its vetoable listener. When the
 * dialog reports a closing event, vetoableChange calls addSnippet or updateSnippet. Those methods
 * check the panel against the names already in the group, then either write through the
 * MyComponentsPages singleton or veto the close so the user can correct the input. invoke must run
 * before the other methods, which all read the state it sets.
 */
package oracle.ideimpl.palette2;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.File;
import java.net.URL;
import java.util.Collection;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.ceditor.keymap.EditorFactory;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.help.HelpSystem;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLTextField;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteSection;
import oracle.ide.resource.IdeIcons;
import oracle.ide.util.GraphicsUtils;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.editor.BasicEditorPane;

public class MyComponentsCodeSnippetDialog implements VetoableChangeListener {
    /**
     * Per-invocation state: invoke overwrites all of these and the close-time validation reads
     * them, so validation always sees the values from the most recent invoke.
     */
    private JEWTDialog _dlg;
    private CodeSnippetPanel _panel;
    private MyComponentsGroup paletteGroup;
    private MyComponentsCodeSnippetItem paletteItem;
    private String sectionName;

    private void init() {
        _panel = null;
    }

    public MyComponentsCodeSnippetDialog() {
        init();
    }

    /**
     * Invoke and present the CodeSnippet dialog
     */
    public boolean invoke(PaletteGroup group, String sectionName, PaletteItem item, String snippetText) {
        // The casts require a MyComponentsGroup and, when editing, a MyComponentsCodeSnippetItem;
        // any other type throws ClassCastException before a dialog appears.
        paletteGroup = (MyComponentsGroup)group;
        paletteItem = (MyComponentsCodeSnippetItem)item;
        this.sectionName = sectionName;

        // Determine if the dialog is to Add or Edit an entry.
        String dlgTitle;
        _panel = new CodeSnippetPanel();

        // A null item selects add mode: the icon field gets the default icon through
        // setIconUrl(null), and snippetText, when given, prefills the editor.
        if (paletteItem == null) {
            dlgTitle = PaletteArb.getString(PaletteArb.CODE_SNIPPET_ADDCAPTION);
            _panel.setIconUrl(null);
            if (snippetText != null) {
                _panel.setSnippet(snippetText);
            }
        } else {
            dlgTitle = PaletteArb.getString(PaletteArb.CODE_SNIPPET_UPDATECAPTION);
            _panel.setName(paletteItem.getName());
            _panel.setIconUrl(paletteItem.getIconURL());
            // Edit mode reads back the text that the item constructor stored under the
            // "codeSnippet" key.
            _panel.setSnippet((String)paletteItem.getData("codeSnippet"));
        }

        // Launch the dialog
        _dlg = new JEWTDialog(Ide.getMainWindow(), dlgTitle, 7);
        _dlg.setContent(_panel);
        _dlg.setPreferredSize(new Dimension(500, 300));
        // Registered before runDialog so the closing attempt is routed through vetoableChange for
        // validation, and removed afterwards so the disposed dialog keeps no reference to this
        // object.
        _dlg.addVetoableChangeListener(this);

        // reference the help
        HelpSystem.getHelpSystem().registerTopic(_dlg.getContent(), "f1_idededitsnippet_html");
        // Blocks until the dialog closes; its boolean result is returned to the caller unchanged.
        boolean result = _dlg.runDialog();
        _dlg.removeVetoableChangeListener(this);
        _dlg.dispose();

        return result;
    }

    /**
     * Only closing events are inspected; throwing PropertyVetoException cancels the close, so the
     * dialog stays open with focus already moved to the offending field.
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
        // Filter the closing event
        if (JEWTDialog.isDialogClosingEvent(evt)) {
            if (paletteItem == null) {
                if (!addSnippet()) {
                    throw new PropertyVetoException("no", evt);
                }
            } else {
                if (!updateSnippet()) {
                    throw new PropertyVetoException("no", evt);
                }
            }
        }
    }

    /**
     * Add a new Code Snippet to the MyComponents palette
     */
    private boolean addSnippet() {
        // Checks run in a fixed order and stop at the first failure: blank name, blank snippet,
        // then a name already in the group. For example, a name of three spaces trims to length 0
        // and reports the name-required message even if the snippet is blank too.
        boolean canContinue = true;
        String message = "";

        if (_panel.getName().trim().length() == 0) {
            message = PaletteArb.getString(PaletteArb.CODE_SNIPPET_NAME_REQUIRED);
            canContinue = false;
            _panel.getNameFld().requestFocus();
        } else if (_panel.getSnippet().trim().length() == 0) {
            message = PaletteArb.getString(PaletteArb.CODE_SNIPPET_SNIPPET_REQUIRED);
            canContinue = false;
            _panel.getSnippetFld().requestFocus();
        } else if (this.snippetNameInUse(_panel.getName())) {
            message = PaletteArb.format(PaletteArb.CODE_SNIPPET_NAME_EXISTS, _panel.getName());
            canContinue = false;
            _panel.getNameFld().requestFocus();
        }

        if (!canContinue) {
            // The error is shown here before returning false, so vetoableChange only has to veto.
            MessageDialog.error(_dlg, message, PaletteArb.getString(PaletteArb.COMPONENT_PALETTE), null);
            return false;
        }

        // Create new page item
        MyComponentsCodeSnippetItem item = new MyComponentsCodeSnippetItem(_panel.getName(), _panel.getIconUrl(), _panel.getSnippet());
        MyComponentsPages.getInstance().appendCodeSnippet(item, sectionName, true);

        return true;
    }

    /**
     * Update an existing Code Snippet
     */
    private boolean updateSnippet() {
        boolean canContinue = true;
        String message = "";

        if (_panel.getName().trim().length() == 0) {
            message = PaletteArb.getString(PaletteArb.CODE_SNIPPET_NAME_REQUIRED);
            canContinue = false;
            _panel.getNameFld().requestFocus();
        } else if (_panel.getSnippet().trim().length() == 0) {
            message = PaletteArb.getString(PaletteArb.CODE_SNIPPET_SNIPPET_REQUIRED);
            canContinue = false;
            _panel.getSnippetFld().requestFocus();
        } else {
            // If the name of the snippet has been changed, check to see of the new snippet already exists
            String panelName = _panel.getName();
            // The collision check is skipped when the new name equals the current one ignoring
            // case, because the scan would otherwise find the item being edited; renaming "Loop"
            // to "LOOP" therefore passes.
            if (!paletteItem.getName().equalsIgnoreCase(panelName) && this.snippetNameInUse(_panel.getName())) {
                message = PaletteArb.format(PaletteArb.CODE_SNIPPET_NAME_EXISTS, _panel.getName());
                canContinue = false;
                _panel.getNameFld().requestFocus();
            }
        }

        if (!canContinue) {
            MessageDialog.error(_dlg, message, PaletteArb.getString(PaletteArb.COMPONENT_PALETTE), null);
            return false;
        }

        // If the name of the CodeSnippet has been changed, remove the existing item and add the new item
        if (!paletteItem.getName().equalsIgnoreCase(_panel.getName())) {
            MyComponentsPages.getInstance().removeItem(PaletteArb.MY_COMPONENTS_CODESNIPPETS, paletteItem, sectionName);

            MyComponentsCodeSnippetItem item = new MyComponentsCodeSnippetItem(_panel.getName(), _panel.getIconUrl(), _panel.getSnippet());
            MyComponentsPages.getInstance().appendCodeSnippet(item, sectionName, true);
        } else {
            // Update the CodeSnippet
            MyComponentsPages.getInstance().updateCodeSnippet(_panel.getName(), _panel.getIconUrl(), _panel.getSnippet());
        }

        return true;
    }

    /**
     * Check to see of the code snippet name is already in use.
     */
    private boolean snippetNameInUse(String name) {
        // A null group means no names are known, so every name is free. Otherwise every item of
        // every section is compared ignoring case, including the item being edited.
        if (paletteGroup != null) {
            Collection<PaletteSection> paletteSections = paletteGroup.getSections();
            for (PaletteSection section : paletteSections) {
                Collection<PaletteItem> paletteItems = section.getItems();
                for (PaletteItem paletteItem : paletteItems) {
                    if (paletteItem.getName().equalsIgnoreCase(name)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Nested class representing the contents of the dialog
     */
    private class CodeSnippetPanel extends JPanel implements ActionListener {
        JLabel _nameLbl;
        JTextField _nameFld;
        GridBagLayout gridBagLayout1;
        JLabel _snippetLbl;
        JScrollPane jScrollPane1;
        BasicEditorPane _snippetFld;
        private JLabel _itemImageLbl;
        private JLabel _imageViewLbl;
        private URLTextField _imageFld;
        private JButton _browseBtn;

        /**
         * Components are created here before jbInit lays them out; jbInit would fail on null
         * fields if the order were reversed.
         */
        private void init() {
            _nameLbl = new JLabel();
            _nameFld = new JTextField();
            gridBagLayout1 = new GridBagLayout();
            _snippetLbl = new JLabel();
            jScrollPane1 = new JScrollPane();

            _snippetFld = EditorFactory.createStandaloneEditorPane();

            _itemImageLbl = new JLabel();
            _imageViewLbl = new JLabel();
            _imageFld = new URLTextField();
            _browseBtn = new JButton();
        }

        public CodeSnippetPanel() {
            init();

            // A layout failure is only printed, so the constructor still returns a panel that may
            // be partly laid out.
            try {
                jbInit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void jbInit() throws Exception {
            this.setLayout(gridBagLayout1);
            // The file name only selects the editor's language support
            _snippetFld.setLanguageSupport("temp.jsp");
            // Init the form contents with specified text
            ResourceUtils.resLabel(_nameLbl, _nameFld, PaletteArb.getString(PaletteArb.CODE_SNIPPET_NAME));
            // Each label is paired with its input field and given its localized caption.
            ResourceUtils.resLabel(_itemImageLbl, _imageFld, PaletteArb.getString(PaletteArb.CODE_SNIPPET_IMAGE));
            ResourceUtils.resLabel(_snippetLbl, _snippetFld, PaletteArb.getString(PaletteArb.CODE_SNIPPET_SNIPPET));
            ResourceUtils.resButton(_browseBtn, PaletteArb.getString(PaletteArb.CODE_SNIPPET_BROWSE));

            Insets labelInsets = new Insets(0, 0, 5, 0);
            Insets insets = new Insets(0, 5, 5, 0);

            // Grid: row 1 holds the name, row 2 the image label, the URL field spanning columns 1
            // and 2, the browse button in column 3 and the preview in column 4, and row 3 starts
            // the snippet area. Labels use labelInsets, which drop the 5-pixel left gap that the
            // fields get.
            this.add(_nameLbl,
                     new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, labelInsets, 0, 0));
            this.add(_nameFld,
                     new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
            this.add(_itemImageLbl,
                     new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, labelInsets, 0, 0));
            this.add(_imageFld,
                     new GridBagConstraints(1, 2, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
            this.add(_browseBtn,
                     new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, insets, 0, 0));
            this.add(_imageViewLbl,
                     new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets, 0, 0));
            this.add(_snippetLbl,
                     new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                                            labelInsets, 0, 0));
            jScrollPane1.getViewport().add(_snippetFld, null);
            // The scroll pane spans four columns and six rows with weight 1.0 in both directions,
            // so it takes all extra space when the dialog grows; the name field is the only other
            // component with horizontal weight.
            this.add(jScrollPane1,
                     new GridBagConstraints(1, 3, 4, 6, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets, 0, 0));

            // Add the action listener(s)
            _browseBtn.addActionListener(this);
            _imageViewLbl.setText("");
        }

        /**
         * Return the text entered in the name field of the dialog
         */
        @Override
        public String getName() {
            // Overrides Component.getName to return the typed name, so every _panel.getName() in
            // the dialog reads user input; the Swing component name is never set through this
            // pair.
            return _nameFld.getText();
        }

        @Override
        public void setName(String name) {
            _nameFld.setText(name);
        }

        /**
         * Set _Snippet field with the specified snippet text.
         */
        public void setSnippet(String snippet) {
            _snippetFld.setText(snippet);
        }

        public String getSnippet() {
            return _snippetFld.getText();
        }

        /**
         * Return the Name input field.
         */
        public JTextField getNameFld() {
            return _nameFld;
        }

        /**
         * Return the CodeSnippet input field.
         */
        public BasicEditorPane getSnippetFld() {
            return _snippetFld;
        }

        /**
         * Set the given URL into the image url text field and show the image in the image view
         * label.
         */
        public void setIconUrl(String imageURL) {
            // A null or empty URL is replaced with a default icon string from IdeIcons, so in add
            // mode the field is never left empty.
            if ((imageURL == null) || (imageURL.length() == 0)) {
                imageURL = IdeIcons.getString(28);
            }

            _imageFld.setText(imageURL);
            // The preview gets a null icon, and shows nothing, when getIconImage cannot resolve
            // the string.
            _imageViewLbl.setIcon(this.getIconImage(imageURL));
        }

        public String getIconUrl() {
            return _imageFld.getText();
        }

        /**
         * Only the browse button is handled; a cancelled chooser returns null and leaves both the
         * field and the preview unchanged.
         */
        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == _browseBtn) {
                URL url = showImageDialog();
                if (url != null) {
                    _imageFld.setURL(url);
                    // Get the image for the selected URL
                    Toolkit toolkit = Toolkit.getDefaultToolkit();
                    Image image = toolkit.getImage(url);

                    if (image != null) {
                        _imageViewLbl.setText("");
                        ImageIcon imageIcon = new ImageIcon(image);
                        _imageViewLbl.setIcon(imageIcon);
                    } else {
                        _imageViewLbl.setText(PaletteArb.getString(PaletteArb.CODE_SNIPPET_IMAGE_IS_NOT_VALID));
                    }

                    // Invalidate and repaint let the layout adjust to the size of the new preview
                    // icon.
                    invalidate();
                    repaint();
                }

            }
        }

        /**
         * Offers only files with the extensions GraphicsUtils reports as images; a chooser result
         * of 0 returns the selected URL and any other result returns null.
         */
        private URL showImageDialog() {
            String[] imageFiles = GraphicsUtils.getImageExtensions();
            URLChooser _imageChooser = DialogUtil.newURLChooser(URLFactory.newURL(null));
            _imageChooser.setURLFilter(new DefaultURLFilter("Image Files", imageFiles));
            _imageChooser.setSelectionScope(0);

            int approve = _imageChooser.showOpenDialog(Ide.getMainWindow(), PaletteArb.getString(PaletteArb.CODE_SNIPPET_SELECT_IMAGE));

            return (approve == 0 ? _imageChooser.getSelectedURL() : null);
        }

        /**
         * Resolves an icon string in order: a string containing '!' becomes a jar: URL; otherwise
         * it is looked up as a class resource, then as an existing file path. Any exception, such
         * as a malformed URL, yields null.
         */
        private Icon getIconImage(String iconParm) {
            Icon icon = null;
            if (iconParm == null) {
                return null;
            }

            try {
                URL url = null;
                int index = iconParm.indexOf("!");
                if (index != -1) {
                    // A '!' marks an entry inside a jar; build a jar: URL for it
                    iconParm = iconParm.replace('\\', '/');
                    // For example, C:\lib\icons.jar!/img/a.png becomes
                    // jar:file:/C:/lib/icons.jar!/img/a.png, while file:/x.jar!/a.png only gets
                    // the jar: prefix.
                    if (iconParm.indexOf("file:") == -1) {
                        url = new URL("jar:file:/" + iconParm);
                    } else {
                        url = new URL("jar:" + iconParm);
                    }
                } else {
                    // Class.getResource resolves a relative name against this class's package and
                    // a name starting with '/' against the classpath root; a miss returns null and
                    // falls through to the file check.
                    url = this.getClass().getResource(iconParm);
                }
                // Only reached with a null URL after a resource miss, since the jar: branch either
                // builds a URL or throws.
                if (url == null) {
                    File file = new File(iconParm);
                    if (file.exists()) {
                        url = file.toURL();
                    }
                }
                if (url != null) {
                    Toolkit toolkit = Toolkit.getDefaultToolkit();
                    Image image = toolkit.getImage(url);
                    if (image != null) {
                        icon = new ImageIcon(image);
                    }
                }
            } catch (Exception ex) {
                icon = null;
            }
            return icon;
        }
    }
}
