package oracle.ideimpl.palette2;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Korean table of the palette strings, indexed the same way as the Japanese one. Each constant is
 * the array position of its text, and both classes must keep identical constant values.
 */
public final class PaletteArb_ko extends ArrayResourceBundle
{
  /**
   * Values run from 0 to 60 with no gaps and must match entry positions in contents. Reordering
   * the array without renumbering sends every later lookup to the wrong text.
   */
  public static final int MY_COMPONENTS_FAVORITESMSG = 0;
  public static final int LIST_VIEW = 1;
  public static final int PALETTE_PROPERTIES = 2;
  public static final int CODE_SNIPPET_IMAGE = 3;
  public static final int CODE_SNIPPET_UPDATECAPTION = 4;
  public static final int MY_COMPONENTS_CODESNIPPETS_DESCRIPTION = 5;
  public static final int ALLPAGES_GROUPNAME = 6;
  public static final int ALL_TECHNOLOGIES = 7;
  /**
   * Fully qualified class name marked Invariant; it stays the same in every locale.
   */
  public static final int DECLAREDPALETTE1PAGES = 8;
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
   * The text at this index holds a {0} placeholder, which a translation must keep intact.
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
  /**
   * Image path beginning with a slash, marked Invariant and shared by all locales.
   */
  public static final int PALETTE_ICON = 35;
  public static final int CODE_SNIPPET_NAME = 36;
  public static final int PALETTE_UPDATE_CODE_SNIPPET = 37;
  public static final int MY_COMPONENTS_FAVORITES = 38;
  public static final int CODE_SNIPPET_BROWSE = 39;
  /**
   * Single letter marked Invariant and not translated.
   */
  public static final int PALETTE_MNEMONIC = 40;
  public static final int SECTION_NEW = 41;
  public static final int MY_COMPONENTS_FAVORITES_DESCRIPTION = 42;
  public static final int MY_COMPONENTS_RECENTLYUSED = 43;
  public static final int JSP_ICON = 44;
  /**
   * Indices follow array order, not the digit in the name: MSG4 is 45, MSG3 is 46, MSG2 is 47 and
   * MSG1 is 52. A caller wanting them in name order cannot simply walk the indices upward.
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
  /**
   * This index and the one before it hold the same text as the two All Pages names. Each still
   * keeps its own slot, since dropping a duplicate would shift later indices.
   */
  public static final int ALLPAGES_PAGENAME_DESCRIPTION = 59;
  /**
   * Last index; its text also has a {0} placeholder. With 60 as the top value, contents must hold
   * 61 entries.
   */
  public static final int CODE_SNIPPET_NAME_EXISTS = 60;

  /**
   * Returns the static array itself; every call hands back the same instance.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * The Nth element serves the constant with value N. The first entry is two string literals
   * joined with +, which the compiler folds into one element; writing a comma there would add an
   * element and shift all later indices. The closing comma before the brace adds nothing.
   */
  private static final Object[] contents = new Object[] {
    // MY_COMPONENTS_FAVORITESMSG: "To add a component to this list, right-click it in a palette page and choose Add to Favorites."
    "\uc774 \ubaa9\ub85d\uc5d0 \uad6c\uc131 \uc694\uc18c\ub97c \ucd94\uac00\ud558\ub824\uba74 \ud314\ub808\ud2b8 \ud398\uc774\uc9c0\uc5d0\uc11c \uad6c\uc131 \uc694\uc18c\ub97c \ub9c8\uc6b0\uc2a4 \uc624\ub978\ucabd " +
    "\ub2e8\ucd94\ub85c \ub204\ub974\uace0 \uba54\ub274\uc5d0\uc11c \"\uc990\uaca8\ucc3e\uae30\uc5d0 \ucd94\uac00\"\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.",
    // LIST_VIEW: "List View"
    "\ubaa9\ub85d \ubcf4\uae30(&L)",
    // PALETTE_PROPERTIES: "Palette Properties"
    "\ud314\ub808\ud2b8 \uc18d\uc131(&P)",
    // CODE_SNIPPET_IMAGE: "Image:"
    "\uc774\ubbf8\uc9c0(&M):",
    // CODE_SNIPPET_UPDATECAPTION: "Edit Code Snippet"
    "\ucf54\ub4dc Snippet \ud3b8\uc9d1",
    // MY_COMPONENTS_CODESNIPPETS_DESCRIPTION: "Code Snippet"
    "\ucf54\ub4dc Snippet",
    // ALLPAGES_GROUPNAME: "All Pages"
    "\ubaa8\ub4e0 \ud398\uc774\uc9c0",
    // ALL_TECHNOLOGIES: "All Technologies"
    "\ubaa8\ub4e0 \uae30\uc220(&A)",
    // DECLAREDPALETTE1PAGES
    // Invariant
    "oracle.ideimpl.palette.pageprovider.DeclaredPalette1Pages",
    // MY_COMPONENTS_CODESNIPPETS: "Code Snippet"
    "\ucf54\ub4dc Snippet",
    // COMPONENT_PALETTE_TAB: "Components"
    "\uad6c\uc131 \uc694\uc18c",
    // ICON_VIEW: "Icon View"
    "\uc544\uc774\ucf58 \ubcf4\uae30(&I)",
    // SECTION_UPDATECAPTION: "Rename Section"
    "\uc139\uc158 \uc774\ub984 \ubc14\uafb8\uae30",
    // CODE_SNIPPET_IMAGE_IS_NOT_VALID: "Image is not valid. Please select a valid image."
    "\uc774\ubbf8\uc9c0\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \uc801\ud569\ud55c \uc774\ubbf8\uc9c0\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.",
    // CODE_SNIPPET_NAME_REQUIRED: "Snippet must have a name."
    "Snippet \uc774\ub984\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.",
    // PALETTE_REMOVE_FROM_FAVORITES: "Remove from Favorites"
    "\uc990\uaca8\ucc3e\uae30\uc5d0\uc11c \uc81c\uac70(&F)",
    // MY_COMPONENTS_RECENTLYUSEDMSG: "The components you use appear here. The most recently used components are listed first."
    "\uad6c\uc131 \uc694\uc18c\ub97c \uc0ac\uc6a9\ud558\uba74 \uc0ac\uc6a9\ub41c \uad6c\uc131 \uc694\uc18c\uac00 \uc5ec\uae30\uc5d0 \uc790\ub3d9\uc73c\ub85c \ub098\ud0c0\ub0a9\ub2c8\ub2e4. \ucd5c\uadfc\uc5d0 \uc0ac\uc6a9\ub41c \uad6c\uc131 \uc694\uc18c\uac00 \uba3c\uc800 \ub098\ud0c0\ub0a9\ub2c8\ub2e4.",
    // INACTIVE: "No components"
    "\uad6c\uc131 \uc694\uc18c \uc5c6\uc74c",
    // PALETTE_NEW_CODE_SNIPPET: "New Code Snippet..."
    "\uc0c8 \ucf54\ub4dc Snippet...",
    // SECTION_NAME: "Name:"
    "\uc774\ub984(&N):",
    // FILTER_BY: "Filter By:"
    "\ud544\ud130\ub9c1 \uae30\uc900(&F):",
    // SECTION_NAME_EXISTS: "The section {0} already exists. The name must be unique."
    "{0} \uc139\uc158\uc774 \uc874\uc7ac\ud569\ub2c8\ub2e4. \uc774\ub984\uc740 \uace0\uc720\ud574\uc57c \ud569\ub2c8\ub2e4.",
    // SEARCH_NORESULTS: "No results to display."
    "\ud45c\uc2dc\ud560 \uacb0\uacfc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.",
    // SECTION_NAME_REQUIRED: "Section must have a name."
    "\uc139\uc158 \uc774\ub984\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.",
    // CODE_SNIPPET_SNIPPET_REQUIRED: "Snippet is blank."
    "Snippet\uc774 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4.",
    // COMPONENT_PALETTE: "Component Palette"
    "\uad6c\uc131 \uc694\uc18c \ud314\ub808\ud2b8",
    // ALLPAGES_PAGENAME: "All Pages"
    "\ubaa8\ub4e0 \ud398\uc774\uc9c0",
    // CODE_SNIPPET_SELECT_IMAGE: "Select Image Source"
    "\uc774\ubbf8\uc9c0 \uc18c\uc2a4 \uc120\ud0dd",
    // CODE_SNIPPET_ADDCAPTION: "New Code Snippet"
    "\uc0c8 \ucf54\ub4dc Snippet",
    // MY_COMPONENTS: "My Components"
    "\ub0b4 \uad6c\uc131 \uc694\uc18c",
    // DECLAREDPALETTE1PAGEPROVIDER
    // Invariant
    "oracle.ideimpl.palette.pageprovider.DeclaredPalette1PageProvider",
    // SEARCH_RESULTS: "Search Results"
    "\uac80\uc0c9 \uacb0\uacfc",
    // PROJECT_TECHNOLOGIES: "Project Technologies"
    "\ud504\ub85c\uc81d\ud2b8 \uae30\uc220(&P)",
    // SECTION_ADDCAPTION: "New Section"
    "\uc0c8 \uc139\uc158",
    // CODE_SNIPPET_SNIPPET: "Code:"
    "\ucf54\ub4dc(&C):",
    // PALETTE_ICON
    // Invariant
    "/oracle/ideimpl/icons/images/component.png",
    // CODE_SNIPPET_NAME: "Name:"
    "\uc774\ub984(&N):",
    // PALETTE_UPDATE_CODE_SNIPPET: "Edit Code Snippet..."
    "\ucf54\ub4dc Snippet \ud3b8\uc9d1...",
    // MY_COMPONENTS_FAVORITES: "Favorites"
    "\uc990\uaca8\ucc3e\uae30",
    // CODE_SNIPPET_BROWSE: "Browse..."
    "\ucc3e\uc544\ubcf4\uae30(&B)...",
    // PALETTE_MNEMONIC: "P"
    // Invariant
    "P",
    // SECTION_NEW: "New Section..."
    "\uc0c8 \uc139\uc158...",
    // MY_COMPONENTS_FAVORITES_DESCRIPTION: "Favorites"
    "\uc990\uaca8\ucc3e\uae30",
    // MY_COMPONENTS_RECENTLYUSED: "Recently Used"
    "\ucd5c\uadfc\uc5d0 \uc0ac\uc6a9\ub428",
    // JSP_ICON
    // Invariant
    "/oracle/ideimpl/icons/images/palette/jsp.gif",
    // MY_COMPONENTS_CODESNIPPETMSG4: "Right-click and choose New Code Snippet from the menu."
    "\ub9c8\uc6b0\uc2a4 \uc624\ub978\ucabd \ub2e8\ucd94\ub97c \ub204\ub974\uace0 \uba54\ub274\uc5d0\uc11c \"\uc0c8 \ucf54\ub4dc Snippet\"\uc744 \uc120\ud0dd\ud569\ub2c8\ub2e4.",
    // MY_COMPONENTS_CODESNIPPETMSG3: "Paste a code snippet from the clipboard."
    "\ud074\ub9bd\ubcf4\ub4dc\uc5d0\uc11c \ucf54\ub4dc snippet\uc744 \ubd99\uc5ec \ub123\uc2b5\ub2c8\ub2e4.",
    // MY_COMPONENTS_CODESNIPPETMSG2: "Drag a selected code snippet from the editor and drop it here."
    "\ud3b8\uc9d1\uae30\uc5d0\uc11c \uc120\ud0dd\ud55c \ucf54\ub4dc snippet\uc744 \ub04c\uc5b4 \uc5ec\uae30\uc5d0 \ub193\uc2b5\ub2c8\ub2e4.",
    // SEARCH_SEARCHING: "Searching..."
    "\uac80\uc0c9 \uc911...",
    // SECTION_RENAME: "Rename Section..."
    "\uc139\uc158 \uc774\ub984 \ubc14\uafb8\uae30...",
    // HELP: "Help"
    "\ub3c4\uc6c0\ub9d0(&H)",
    // MY_COMPONENTS_RECENTLYUSED_DESCRIPTION: "Recently Used"
    "\ucd5c\uadfc\uc5d0 \uc0ac\uc6a9\ub428",
    // MY_COMPONENTS_CODESNIPPETMSG1: "To add a component to the list:"
    "\uad6c\uc131 \uc694\uc18c\ub97c \ubaa9\ub85d\uc5d0 \ucd94\uac00\ud558\ub824\uba74:",
    // PALETTE_REMOVE_CODE_SNIPPET: "Delete Code Snippet"
    "\ucf54\ub4dc Snippet \uc0ad\uc81c",
    // GROUPNAME_MISSING: "Missing required group name."
    "\ud544\uc218 \uadf8\ub8f9 \uc774\ub984\uc774 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
    // MY_COMPONENTS_DESCRIPTION: "My Components"
    "\ub0b4 \uad6c\uc131 \uc694\uc18c",
    // SECTION_REMOVE: "Delete Section"
    "\uc139\uc158 \uc0ad\uc81c",
    // PALETTE_ADD_TO_FAVORITES: "Add to Favorites"
    "\uc990\uaca8\ucc3e\uae30\uc5d0 \ucd94\uac00(&F)",
    // ALLPAGES_GROUPNAME_DESCRIPTION: "All Pages"
    "\ubaa8\ub4e0 \ud398\uc774\uc9c0",
    // ALLPAGES_PAGENAME_DESCRIPTION: "All Pages"
    "\ubaa8\ub4e0 \ud398\uc774\uc9c0",
    // CODE_SNIPPET_NAME_EXISTS:
    // "A code snippet {0} already exists. The name must be unique."
    "\ucf54\ub4dc snippet {0}\uc774(\uac00) \uc874\uc7ac\ud569\ub2c8\ub2e4. \uc774\ub984\uc740 \uace0\uc720\ud574\uc57c \ud569\ub2c8\ub2e4.",
  };
}
