/*
 * Prompts for a section name in a My Components palette group, and then either adds a new section
 * or renames an existing one. invoke stores the group and section in fields, builds the name panel
 * and dialog, and registers this object as a vetoable listener. When the dialog reports a closing
 * event, vetoableChange runs addSection when no section was passed, or updateSection when one was.
 * A false result becomes a PropertyVetoException, which keeps the dialog open so the user can fix
 * the name. Both paths reject a blank name and a name already used in the group, ignoring case.
 */
package oracle.ideimpl.palette2;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteSection;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;

/**
 * Dialog that prompts the user for a section name.
 */
public class MyComponentsSectionDialog
       implements VetoableChangeListener
{

    // Dialog
    private JEWTDialog _dlg;

    // Dialog panels
    private SectionNamePanel _panel;

    /**
     * Set by invoke before the dialog runs, and read by the validation and naming code while the
     * dialog is open.
     */
    private MyComponentsGroup paletteGroup;
    /**
     * Null means add mode; non-null means rename mode for this section.
     */
    private PaletteAugmentedSection augSection;

    /**
     * Shows this dialog and waits for it to be dismissed.
     *
     * @return <code>true</code> if the popup was "OK"ed (and
     * presumably the user has added a new section) and
     * <code>false</code> if it was "Cancel"ed and no action was
     * taken
     */
    public boolean invoke(PaletteGroup group,
                          PaletteAugmentedSection section)
    {
        // The cast requires a MyComponentsGroup; any other PaletteGroup throws ClassCastException
        // before anything is shown.
        paletteGroup = (MyComponentsGroup)group;
        augSection = section;

        // Create the panel
        _panel = new SectionNamePanel();

        // Create the dialog
        String caption;
        // In rename mode the field is prefilled with the current name, so confirming it unchanged
        // still passes validation.
        if (augSection == null)
        {
            caption = PaletteArb.getString(PaletteArb.SECTION_ADDCAPTION);
        }
        else
        {
            // Add the name of the existing section to the _panel or name field.
            caption = PaletteArb.getString(PaletteArb.SECTION_UPDATECAPTION);
            _panel.setName(augSection.getName());
        }
        _dlg = new JEWTDialog(Ide.getMainWindow(), caption, 7);
        _dlg.setContent(_panel);
        _dlg.pack();
        // Registered before runDialog so that each closing attempt is checked by vetoableChange;
        // it is removed again once the dialog returns.
        _dlg.addVetoableChangeListener(this);

        HelpSystem.getHelpSystem().
          registerTopic(_dlg.getContent(), "f1_cpnewsection_html" );

        boolean result = _dlg.runDialog() ? true : false;
        // Runs whether the user confirmed or cancelled, so the listener and the dialog window are
        // released on both paths.
        _dlg.removeVetoableChangeListener(this);
        _dlg.dispose();
        return result;
    }

    /**
     * Ignores every event except a dialog-closing one; a veto stops the close and leaves the typed
     * name in place.
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
    {
        if(JEWTDialog.isDialogClosingEvent(evt))
        {
            if (augSection == null)
            {
                if (!addSection())
                    throw new PropertyVetoException ( "no", evt );
            }
            else
            {
                if( !updateSection())
                    throw new PropertyVetoException( "no", evt);
            }
        }
    }

    /**
     * Returns false after showing an error, which vetoes the close; returns true only after the
     * new section has been handed to MyComponentsPages.
     */
    private boolean addSection()
    {
        boolean canContinue = true;

        String message = "";

        // The trim applies only to this check: "   " is rejected, but " Foo " passes and is stored
        // with its spaces, because the later reads use the raw text.
        if (_panel.getName().trim().length() == 0)
        {
            //   The section requires a name.
            message = PaletteArb.getString(PaletteArb.SECTION_NAME_REQUIRED);
            canContinue = false;
            // Focus goes back to the field so the user can correct the name right after closing
            // the error box.
            _panel.getNameFld().requestFocus();
        }
        else if (sectionNameInUse(_panel.getName()))
        {
            //   Section name exists
            message = PaletteArb.format(
                PaletteArb.SECTION_NAME_EXISTS,
                _panel.getName());

            canContinue = false;
            _panel.getNameFld().requestFocus();
        }
        if (!canContinue)
        {
            //   Component Palette title
            MessageDialog.error(
                _dlg,
                message,
                PaletteArb.getString(PaletteArb.COMPONENT_PALETTE),
                null);
            return false;
        }
        //   Add the section
        MyComponentsPages compPages = MyComponentsPages.getInstance();
        String groupName = this.paletteGroup.getName();
        String sectionName = _panel.getName();
        // Compares with the localized Favorites text, so a group whose name matches it (for
        // example "Favorites" in the English table) gets a favorites section. Every other group
        // name gets a code-snippet section.
        if (groupName.equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_FAVORITES)))
        {
            String sectionId =
                compPages.getIdentifier (MyComponentsPages.SECTION_FAVORITES, sectionName);
            MyComponentsFavoritesSection favSection =
                new MyComponentsFavoritesSection(_panel.getName(), sectionId);
            compPages.addSection(PaletteArb.MY_COMPONENTS_FAVORITES, favSection, true);
        }
        else
        {
            String sectionId =
                compPages.getIdentifier (MyComponentsPages.SECTION_CODESNIPPETS, sectionName);
            MyComponentsCodeSnippetSection snippetSection =
                new MyComponentsCodeSnippetSection(_panel.getName(), sectionId);
            compPages.addSection(PaletteArb.MY_COMPONENTS_CODESNIPPETS, snippetSection, true);
        }

        return true;
    }

    /**
     * Same contract as addSection: false shows an error and vetoes the close, true lets it close.
     */
    private boolean updateSection()
    {
        // Update an existing section
        boolean canContinue = true;

        String message = "";

        if (_panel.getName().trim().length() == 0)
        {
            //   The section requires a name.
            message = PaletteArb.getString(PaletteArb.SECTION_NAME_REQUIRED);
            canContinue = false;
            _panel.getNameFld().requestFocus();
        }
        else
        {
            String panelName = _panel.getName();
            // The duplicate check is skipped when the new name equals the old one ignoring case,
            // so "foo" can become "Foo". Without the skip, sectionNameInUse would match the
            // section against itself.
            if (!augSection.getName().equalsIgnoreCase(panelName) &&
                sectionNameInUse(panelName))
            {
                String messageFormat = PaletteArb.getString(PaletteArb.SECTION_NAME_EXISTS);
                // Unlike addSection, this message wraps the name in single quotes, so it reads A
                // section named 'Foo' already exists.
                message = MessageFormat.format(messageFormat, '\''+ panelName + '\'');
                canContinue = false;
                _panel.getNameFld().requestFocus();
            }
        }
        if (!canContinue)
        {
            //   Component Palette title
            MessageDialog.error(_dlg,
                                message,
                                PaletteArb.getString(PaletteArb.COMPONENT_PALETTE),
                                null);
            return false;
        }
        //   update the section
        if (!augSection.getName().equals(_panel.getName()))
        {
            // Reached only when the names differ case-sensitively, so a case-only change still
            // calls renameSection, while an unchanged name returns true with no call.
            MyComponentsPages compPages = MyComponentsPages.getInstance();
            String groupName = paletteGroup.getName();
            String sectionName = _panel.getName();
            // Picks the group key the same way addSection picks the section type: favorites on a
            // localized-name match, otherwise code snippets.
            int groupKey = groupName.equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_FAVORITES)) ?
                PaletteArb.MY_COMPONENTS_FAVORITES: PaletteArb.MY_COMPONENTS_CODESNIPPETS;
            compPages.renameSection(groupKey,
                                    augSection.getName(),
                                    sectionName);
        }
        return true;
    }


    /**
     * Two nulls compare equal, a single null compares unequal, and otherwise case is ignored, so
     * "Foo" matches "FOO".
     */
    private boolean areEqual(String name1, String name2)
    {
        // Null-safe, case-insensitive comparison
        boolean ret = false;
        if (name1 == null)
        {
            if (name2 == null)
                ret = true;
        }
        else
        {
            if (name2 != null && name1.equalsIgnoreCase(name2))
                ret = true;
        }
        return ret;
    }


    /**
     * Scans only the current group's sections and stops at the first match. With no group set it
     * reports false, so any non-blank name is accepted.
     */
    private boolean sectionNameInUse(String name)
    {
        // Returns true if a section exists with the name.
        boolean ret = false;

        if (this.paletteGroup != null)
        {
            Collection<PaletteSection> paletteSections = this.paletteGroup.getSections();
            // A raw Iterator, so each element is cast back to PaletteSection in the loop.
            Iterator iterator = paletteSections.iterator();

            while (iterator.hasNext())
            {
                // Compare the section names
                final PaletteSection section = (PaletteSection)iterator.next();
                if (areEqual(section.getName(), name))
                {
                    ret = true;
                    break;
                }
            }
        }

        return ret;
    }


//------------------------------------------------------------------------------

    private class SectionNamePanel extends JPanel implements ActionListener
    {
        JLabel _nameLbl;
        JTextField _nameFld;
        BorderLayout borderLayout;

        private void initFields()
        {
            this._nameLbl = new JLabel();
            this._nameFld = new JTextField();
            // The 5-pixel horizontal gap separates the label on the west from the field in the
            // center.
            this.borderLayout = new BorderLayout(5, 0);
        }

        /**
         * An exception from jbInit is printed and construction continues, so the panel may be
         * returned without its label and field added.
         */
        public SectionNamePanel()
        {
            super();
            this.initFields();
            try
            {
                jbInit();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        private void jbInit() throws Exception
        {
            this.setLayout(this.borderLayout);
            // The empty border adds 10 pixels above and below the row and none at the sides.
            this.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));
            //   &Name:
            ResourceUtils.resLabel(_nameLbl, this._nameFld,
                PaletteArb.getString(PaletteArb.SECTION_NAME));
            this.add(this._nameLbl, BorderLayout.WEST);
            this.add(this._nameFld, BorderLayout.CENTER);
        }

        /**
         * Overrides Component.getName, so for this panel "name" means the text field's contents
         * rather than the Swing component name.
         */
        public String getName()
        {
            return _nameFld.getText();
        }


        /**
         * Also overrides Component.setName; it writes into the text field instead of naming the
         * component.
         */
        public void setName(String name)
        {
            _nameFld.setText(name);
        }


        public JTextField getNameFld()
        {
            return _nameFld;
        }

        public void actionPerformed(ActionEvent e)
        {
        }
  }
}
