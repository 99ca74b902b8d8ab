package oracle.ideimpl.palette2;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource bundle for palette code.
 */

public final class PaletteArb extends ArrayResourceBundle
{
    // Class - unique identifier for each message

    public static final int MY_COMPONENTS_FAVORITESMSG = 0;

    /**
     * Each constant is the index of its text in contents: the first entry is 0, "&List View" is 1.
     * Values stay gapless and must match the array order here and in every PaletteArb_xx bundle.
     */
    public static final int LIST_VIEW = 1;

    public static final int PALETTE_PROPERTIES = 2;

    public static final int CODE_SNIPPET_IMAGE = 3;

    public static final int CODE_SNIPPET_UPDATECAPTION = 4;

    public static final int MY_COMPONENTS_CODESNIPPETS_DESCRIPTION = 5;

    public static final int ALLPAGES_GROUPNAME = 6;

    public static final int ALL_TECHNOLOGIES = 7;

    public static final int DECLAREDPALETTE1PAGES = 8;

    /**
     * Also passed as the code snippets page key by MyComponentsSectionDialog, so changing the
     * value changes which page addSection and renameSection are given.
     */
    public static final int MY_COMPONENTS_CODESNIPPETS = 9;

    public static final int COMPONENT_PALETTE_TAB = 10;

    public static final int ICON_VIEW = 11;

    public static final int SECTION_UPDATECAPTION = 12;

    public static final int CODE_SNIPPET_IMAGE_IS_NOT_VALID = 13;

    public static final int CODE_SNIPPET_NAME_REQUIRED = 14;

    public static final int PALETTE_REMOVE_FROM_FAVORITES = 15;

    public static final int MY_COMPONENTS_RECENTLYUSEDMSG = 16;

    public static final int INACTIVE = 17;

    public static final int PALETTE_NEW_CODE_SNIPPET = 18;

    public static final int SECTION_NAME = 19;

    public static final int FILTER_BY = 20;

    /**
     * The text holds {0}, filled with the section name by format.
     */
    public static final int SECTION_NAME_EXISTS = 21;

    public static final int SEARCH_NORESULTS = 22;

    public static final int SECTION_NAME_REQUIRED = 23;

    public static final int CODE_SNIPPET_SNIPPET_REQUIRED = 24;

    public static final int COMPONENT_PALETTE = 25;

    public static final int ALLPAGES_PAGENAME = 26;

    public static final int CODE_SNIPPET_SELECT_IMAGE = 27;

    public static final int CODE_SNIPPET_ADDCAPTION = 28;

    public static final int MY_COMPONENTS = 29;

    public static final int DECLAREDPALETTE1PAGEPROVIDER = 30;

    public static final int SEARCH_RESULTS = 31;

    public static final int PROJECT_TECHNOLOGIES = 32;

    public static final int SECTION_ADDCAPTION = 33;

    public static final int CODE_SNIPPET_SNIPPET = 34;

    public static final int PALETTE_ICON = 35;

    public static final int CODE_SNIPPET_NAME = 36;

    public static final int PALETTE_UPDATE_CODE_SNIPPET = 37;

    /**
     * Its text both labels the Favorites group and identifies it: MyComponentsSectionDialog
     * compares a group's name with getString of this key. The value 38 is also that page's key.
     */
    public static final int MY_COMPONENTS_FAVORITES = 38;

    public static final int CODE_SNIPPET_BROWSE = 39;

    public static final int PALETTE_MNEMONIC = 40;

    public static final int SECTION_NEW = 41;

    public static final int MY_COMPONENTS_FAVORITES_DESCRIPTION = 42;

    public static final int MY_COMPONENTS_RECENTLYUSED = 43;

    public static final int JSP_ICON = 44;

    /**
     * The MSGn suffixes do not follow index order: MSG1 is 52, MSG4 is 45.
     */
    public static final int MY_COMPONENTS_CODESNIPPETMSG4 = 45;

    public static final int MY_COMPONENTS_CODESNIPPETMSG3 = 46;

    public static final int MY_COMPONENTS_CODESNIPPETMSG2 = 47;

    public static final int SEARCH_SEARCHING = 48;

    public static final int SECTION_RENAME = 49;

    public static final int HELP = 50;

    public static final int MY_COMPONENTS_RECENTLYUSED_DESCRIPTION = 51;

    public static final int MY_COMPONENTS_CODESNIPPETMSG1 = 52;

    public static final int PALETTE_REMOVE_CODE_SNIPPET = 53;

    public static final int GROUPNAME_MISSING = 54;

    public static final int MY_COMPONENTS_DESCRIPTION = 55;

    public static final int SECTION_REMOVE = 56;

    public static final int PALETTE_ADD_TO_FAVORITES = 57;

    public static final int ALLPAGES_GROUPNAME_DESCRIPTION = 58;

    public static final int ALLPAGES_PAGENAME_DESCRIPTION = 59;

    /**
     * Highest index; a new message takes 61 and goes at the end of every contents array.
     */
    public static final int CODE_SNIPPET_NAME_EXISTS = 60;

    // loadResources

    protected Object[] getContents()
    {
        // Returns the array itself, not a copy.
        return contents;
    }

    // Do not modify the sections below. Changes to them must be propagated
    // to PaletteArb_??.java.

    /**
     * Get the only instance of this resource bundle.
     */
    public static final ArrayResourceBundle getInstance()
    {
        // The bundle is looked up by this class's name and class loader, the name pattern that
        // locale variants such as PaletteArb_de follow.
        return resources;
    }

    //--------------------------------------------------------------------------

    /**
     * Get retrieve a String given an index.
     */
    public static String getString(int index)
    {
        return resources.getStringImpl(index);
    }

    /**
     * Get retrieve a char given an index.
     */
    public static char getChar(int index)
    {
        return resources.getCharImpl(index);
    }

    /**
     * Get retrieve an Integer given an index.
     */
    public static Integer getInteger(int index)
    {
        return resources.getIntegerImpl(index);
    }

    /**
     * Static fields initialize in textual order, so contents is still null while this lookup runs.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(
        PaletteArb.class.getName(),
        PaletteArb.class.getClassLoader());

    /**
     * Position is the key: entry n is the text for the constant whose value is n, so never insert
     * or reorder entries. Entries 8 and 30 are class names and 35 and 44 resource paths, kept
     * unchanged in the German bundle.
     */
    private static final Object[] contents =
    {
    // Class - My Components group

    // Message - Favorites hint
    "To add components to this list, right-click it in its palette page and choose"
        + " \"Add to Favorites\" from its menu.",
    
    // Message - &List View  
    "&List View",
    
    // Message - &Palette Properties
    "&Palette Properties",
    
    // Message - I&mage:
    "I&mage:",

    // Message - Edit Code Snippet
    "Edit Code Snippet",

    // Message - Code Snippets
    "Code Snippets",
    
    // Message - All Pages
    "All Pages",
    
    // Message - &All Technologies
    "&All Technologies",
    
    // Message - DeclaredPalette1Pages
    "oracle.ideimpl.palette.pageprovider.DeclaredPalette1Pages",
    
    // Message - Code Snippets 
    "Code Snippets",
    
    // Message - Components
    "Components",
    
    // Message - &Icon View 
    "&Icon View",
    
    // Message - Rename Section  
    "Rename Section",
   
    // Message - The image is not valid.  Please choose a valid image.
    "The image is not valid.  Please choose a valid image.",
    
    // Message - The snippet requires a name.
    "The snippet requires a name.",
    
    // Message - Remove from &Favorites
    "Remove from &Favorites",
    
    // Message - As you use components they automatically appear here.
    //           The most recently used appears first.
    "As you use components they automatically appear here.  The most"
        + " recently used appears first.",
   
    // Message - No Components
    "No Components",
    
    // Message - New Code Snippet...
    "New Code Snippet...",
    
    // Message - &Name:
    "&Name:",
    
    // Message - &Filter By
    "&Filter By",
    
    // Message - Section name exists
    "A section named {0} already exists. The name must be unique.",
    
    // Message - No results to display
    "No results to display.",
    
    // Message - The section requires a name.
    "The section requires a name.",
    
    // Message - The snippet is empty.
    "The snippet is empty.",
    
    // Message - Component Palette
    "Component Palette",
    
    // Message - All Pages page name
    "All Pages",
    
    // Message - Select Image Source
    "Select Image Source",
    
    // Message - New Code Snippet
    "New Code Snippet",
    
    // Message - My Components
    "My Components",
    
    // Message - oracle.ideimpl.palette.pageprovider.DeclaredPalette1PageProvider
    "oracle.ideimpl.palette.pageprovider.DeclaredPalette1PageProvider",
    
    // Message - Search Results
    "Search Results",
    
    // "&Project Technologies 
    "&Project Technologies",
    
    // "New Section  
    "New Section",

    // "&Code:  
    "&Code:",
    
    // Default icon 
    "/oracle/ideimpl/icons/images/component.png",
    
    // "&Name:  
    "&Name:",
    
    // Edit Code Snippet...
    "Edit Code Snippet...",
    
    // Favorites
    "Favorites",
   
    // "&Browse...
    "&Browse...",
    
    // Property: shortcut key for the page
    "P",

    // New Section...
    "New Section...",

    // Favorites section title
    "Favorites",

    // Recently Used section title
    "Recently Used",

    // JSP icon
    "/oracle/ideimpl/icons/images/palette/jsp.gif",

    // Footer text 
    "Right-click and choose \"New Code Snippet\" from the menu.",

    // Empty section text
    "Paste a code snippet from the Clipboard, or",
    
    // Empty section text 
    "Drag a selected code snippet from the editor and drop it here, or",

    // Running search
    "Searching...",
   
    // Rename section...
    "Rename Section...",

    // "&Help
    "&Help",

    "Recently Used", // Recently Used section name

    // Message - To add a component to the list:
    "To add a component to the list:",

    // Delete Code Snippet
    "Delete Code Snippet",
    
    // Message - Group name is missing
    "Required Group Name is missing",

    // Message - My Components
    "My Components",
    
    // Delete Section
    "Delete Section",
    
    // Add to &Favorites
    "Add to &Favorites",
    
    // Message - description of All Pages group
    "All Pages",

    // Message - description of All Pages page
    "All Pages",

    // Message - Code snippet name exists
    "A code snippet named {0} already exists. The name must be unique.",
};

    // Variable number of arguments

    public static String format(int key, Object[] values)
    {
        return resources.formatImpl(key, values);
    }
    
    /**
     * A single String argument binds here rather than to the Object[] form, as in
     * format(SECTION_NAME_EXISTS, name).
     */
    public static String format(int key, Object values)
    {
        return resources.formatImpl(key, values);
    }
    
    public static String format(int key, Object value1, Object value2)
    {
        return resources.formatImpl(key, value1, value2);
    }


    public static String format(int key, Object value1, Object value2, Object value3)
    {
        return resources.formatImpl(key, value1, value2, value3);
    }
    

    public static Icon getIcon(int key)
    {
        return resources.getIconImpl(key);
    }

    public static Image getImage(int key)
    {
        return resources.getImageImpl(key);
    }
    
    public static char getMnemonic(int key)
    {
        return resources.getMnemonicImpl(key);
    }
}
