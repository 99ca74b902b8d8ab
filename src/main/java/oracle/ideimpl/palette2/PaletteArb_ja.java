package oracle.ideimpl.palette2;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese table of the palette strings. Each public constant is the position of its text in the
 * array returned by getContents, so lookups go by index, not by key name. The Korean table
 * declares the same constants with the same values, and the two must stay in step.
 */
public final class PaletteArb_ja extends ArrayResourceBundle
{
  /**
   * Indices start at zero and run without gaps to 60. Each value must equal the slot of its entry
   * in contents, so inserting or removing an entry shifts every later lookup.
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
   * This slot holds a fully qualified class name marked Invariant. It stays the same text in every
   * locale rather than being translated.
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
   * The entry for this index carries a {0} placeholder; a translation must keep it unchanged.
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
   * Image path beginning with a slash, marked Invariant and identical across locales.
   */
  public static final int PALETTE_ICON = 35;
  public static final int CODE_SNIPPET_NAME = 36;
  public static final int PALETTE_UPDATE_CODE_SNIPPET = 37;
  public static final int MY_COMPONENTS_FAVORITES = 38;
  public static final int CODE_SNIPPET_BROWSE = 39;
  /**
   * Single ASCII letter marked Invariant, kept identical across locales rather than translated.
   */
  public static final int PALETTE_MNEMONIC = 40;
  public static final int SECTION_NEW = 41;
  public static final int MY_COMPONENTS_FAVORITES_DESCRIPTION = 42;
  public static final int MY_COMPONENTS_RECENTLYUSED = 43;
  public static final int JSP_ICON = 44;
  /**
   * These constants are numbered by array position, not by the digit in their names: MSG4 is 45,
   * MSG3 is 46, MSG2 is 47 and MSG1 is 52. Reading indices 45 to 47 in order therefore yields
   * MSG4, MSG3, MSG2.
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
  /**
   * Several indices, such as this one and the two All Pages names before it, hold identical text.
   * Each still needs its own slot, and merging duplicates would shift later indices.
   */
  public static final int ALLPAGES_GROUPNAME_DESCRIPTION = 58;
  public static final int ALLPAGES_PAGENAME_DESCRIPTION = 59;
  /**
   * Highest index, 60, so contents must hold exactly 61 entries to cover every constant. The text
   * at this index keeps a {0} placeholder that any translation must preserve.
   */
  public static final int CODE_SNIPPET_NAME_EXISTS = 60;

  /**
   * Every call returns the same static array instance; the entries are not copied.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Entry order is the contract here: the Nth element answers the constant whose value is N. A
   * long text split over lines with + is one compile-time string and so one element; a comma in
   * its place would add an element and shift every later index. The trailing comma after the last
   * entry adds no element.
   */
  private static final Object[] contents = new Object[] {
    // MY_COMPONENTS_FAVORITESMSG: "To add a component to this list, right-click it in a palette page and choose Add to Favorites."
    "\u3053\u306e\u30ea\u30b9\u30c8\u306b\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001" +
    "\u30d1\u30ec\u30c3\u30c8\u30fb\u30da\u30fc\u30b8\u3067\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u53f3\u30af\u30ea\u30c3\u30af\u3057\u3001\u30e1\u30cb\u30e5\u30fc\u304b\u3089\u300c\u304a\u6c17\u306b\u5165\u308a\u306b\u8ffd\u52a0\u300d\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
    // LIST_VIEW: "List View"
    "\u4e00\u89a7\u3067\u8868\u793a(&L)",
    // PALETTE_PROPERTIES: "Palette Properties"
    "\u30d1\u30ec\u30c3\u30c8\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3(&P)",
    // CODE_SNIPPET_IMAGE: "Image:"
    "\u30a4\u30e1\u30fc\u30b8(&M):",
    // CODE_SNIPPET_UPDATECAPTION: "Edit Code Snippet"
    "\u30b3\u30fc\u30c9Snippet\u306e\u7de8\u96c6",
    // MY_COMPONENTS_CODESNIPPETS_DESCRIPTION: "Code Snippet"
    "\u30b3\u30fc\u30c9Snippet",
    // ALLPAGES_GROUPNAME: "All Pages"
    "\u3059\u3079\u3066\u306e\u30da\u30fc\u30b8",
    // ALL_TECHNOLOGIES: "All Technologies"
    "\u3059\u3079\u3066\u306e\u30c6\u30af\u30ce\u30ed\u30b8(&A)",
    // DECLAREDPALETTE1PAGES
    // Invariant
    "oracle.ideimpl.palette.pageprovider.DeclaredPalette1Pages",
    // MY_COMPONENTS_CODESNIPPETS: "Code Snippet"
    "\u30b3\u30fc\u30c9Snippet",
    // COMPONENT_PALETTE_TAB: "Components"
    "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
    // ICON_VIEW: "Icon View"
    "\u30a2\u30a4\u30b3\u30f3\u3067\u8868\u793a(&I)",
    // SECTION_UPDATECAPTION: "Rename Section"
    "\u30bb\u30af\u30b7\u30e7\u30f3\u540d\u306e\u5909\u66f4",
    // CODE_SNIPPET_IMAGE_IS_NOT_VALID: "Image is not valid. Please select a valid image."
    "\u30a4\u30e1\u30fc\u30b8\u304c\u7121\u52b9\u3067\u3059\u3002\u6709\u52b9\u306a\u30a4\u30e1\u30fc\u30b8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    // CODE_SNIPPET_NAME_REQUIRED: "Snippet must have a name."
    "Snippet\u306b\u306f\u540d\u524d\u304c\u5fc5\u8981\u3067\u3059\u3002",
    // PALETTE_REMOVE_FROM_FAVORITES: "Remove from Favorites"
    "\u304a\u6c17\u306b\u5165\u308a\u304b\u3089\u524a\u9664(&F)",
    // MY_COMPONENTS_RECENTLYUSEDMSG: "The components you use appear here. The most recently used component is listed first."
    "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u4f7f\u7528\u3059\u308b\u3068\u3053\u3053\u306b\u81ea\u52d5\u7684\u306b\u8868\u793a\u3055\u308c\u307e\u3059\u3002\u6700\u3082\u6700\u8fd1\u4f7f\u7528\u3057\u305f\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u6700\u521d\u306b\u8868\u793a\u3055\u308c\u307e\u3059\u3002",
    // INACTIVE: "No components"
    "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306a\u3057",
    // PALETTE_NEW_CODE_SNIPPET: "New Code Snippet..."
    "\u65b0\u898f\u30b3\u30fc\u30c9Snippet...",
    // SECTION_NAME: "Name:"
    "\u540d\u524d(&N):",
    // FILTER_BY: "Filter By"
    "\u30d5\u30a3\u30eb\u30bf\u65b9\u6cd5(&F)",
    // SECTION_NAME_EXISTS: "The section {0} already exists. The name must be unique."
    "{0}\u3068\u3044\u3046\u30bb\u30af\u30b7\u30e7\u30f3\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u540d\u524d\u306f\u4e00\u610f\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
    // SEARCH_NORESULTS: "No results to display."
    "\u8868\u793a\u3059\u308b\u7d50\u679c\u304c\u3042\u308a\u307e\u305b\u3093\u3002",
    // SECTION_NAME_REQUIRED: "Section must have a name."
    "\u30bb\u30af\u30b7\u30e7\u30f3\u306b\u306f\u540d\u524d\u304c\u5fc5\u8981\u3067\u3059\u3002",
    // CODE_SNIPPET_SNIPPET_REQUIRED: "Snippet is blank."
    "Snippet\u304c\u7a7a\u3067\u3059\u3002",
    // COMPONENT_PALETTE: "Component Palette"
    "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d1\u30ec\u30c3\u30c8",
    // ALLPAGES_PAGENAME: "All Pages"
    "\u3059\u3079\u3066\u306e\u30da\u30fc\u30b8",
    // CODE_SNIPPET_SELECT_IMAGE: "Select Image Source"
    "\u30a4\u30e1\u30fc\u30b8\u30fb\u30bd\u30fc\u30b9\u306e\u9078\u629e",
    // CODE_SNIPPET_ADDCAPTION: "New Code Snippet"
    "\u65b0\u898f\u30b3\u30fc\u30c9Snippet",
    // MY_COMPONENTS: "Components"
    "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
    // DECLAREDPALETTE1PAGEPROVIDER
    // Invariant
    "oracle.ideimpl.palette.pageprovider.DeclaredPalette1PageProvider",
    // SEARCH_RESULTS: "Search Results"
    "\u691c\u7d22\u7d50\u679c",
    // PROJECT_TECHNOLOGIES: "Project Technologies"
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30c6\u30af\u30ce\u30ed\u30b8(&P)",
    // SECTION_ADDCAPTION: "New Section"
    "\u65b0\u898f\u30bb\u30af\u30b7\u30e7\u30f3",
    // CODE_SNIPPET_SNIPPET: "Code:"
    "\u30b3\u30fc\u30c9(&C):",
    // PALETTE_ICON
    // Invariant
    "/oracle/ideimpl/icons/images/component.png",
    // CODE_SNIPPET_NAME: "Name:"
    "\u540d\u524d(&N):",
    // PALETTE_UPDATE_CODE_SNIPPET: "Edit Code Snippet..."
    "\u30b3\u30fc\u30c9Snippet\u306e\u7de8\u96c6...",
    // MY_COMPONENTS_FAVORITES: "Favorites"
    "\u304a\u6c17\u306b\u5165\u308a",
    // CODE_SNIPPET_BROWSE: "Browse..."
    "\u53c2\u7167(&B)...",
    // PALETTE_MNEMONIC: "P"
    // Invariant
    "P",
    // SECTION_NEW: "New Section..."
    "\u65b0\u898f\u30bb\u30af\u30b7\u30e7\u30f3...",
    // MY_COMPONENTS_FAVORITES_DESCRIPTION: "Favorites"
    "\u304a\u6c17\u306b\u5165\u308a",
    // MY_COMPONENTS_RECENTLYUSED: "Recently Used"
    "\u6700\u8fd1\u4f7f\u7528",
    // JSP_ICON
    // Invariant
    "/oracle/ideimpl/icons/images/palette/jsp.gif",
    // MY_COMPONENTS_CODESNIPPETMSG4: "Right-click and choose New Code Snippet from the menu."
    "\u30e1\u30cb\u30e5\u30fc\u3067\u300c\u65b0\u898f\u30b3\u30fc\u30c9Snippet\u300d\u3092\u53f3\u30af\u30ea\u30c3\u30af\u3057\u3066\u9078\u629e\u3057\u307e\u3059\u3002",
    // MY_COMPONENTS_CODESNIPPETMSG3: "Paste a code snippet from the clipboard, or"
    "\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u304b\u3089\u30b3\u30fc\u30c9Snippet\u3092\u8cbc\u308a\u4ed8\u3051\u307e\u3059\u3002\u307e\u305f\u306f",
    // MY_COMPONENTS_CODESNIPPETMSG2: "Drag a selected code snippet from the editor and drop it here, or"
    "\u9078\u629e\u3057\u305f\u30b3\u30fc\u30c9Snippet\u3092\u30a8\u30c7\u30a3\u30bf\u304b\u3089\u30c9\u30e9\u30c3\u30b0\u3057\u3066\u3053\u3053\u306b\u30c9\u30ed\u30c3\u30d7\u3057\u307e\u3059\u3002\u307e\u305f\u306f",
    // SEARCH_SEARCHING: "Searching..."
    "\u691c\u7d22\u4e2d...",
    // SECTION_RENAME: "Rename Section..."
    "\u30bb\u30af\u30b7\u30e7\u30f3\u540d\u306e\u5909\u66f4...",
    // HELP: "Help"
    "\u30d8\u30eb\u30d7(&H)",
    // MY_COMPONENTS_RECENTLYUSED_DESCRIPTION: "Recently Used"
    "\u6700\u8fd1\u4f7f\u7528",
    // MY_COMPONENTS_CODESNIPPETMSG1: "To add a component to the list:"
    "\u30ea\u30b9\u30c8\u306b\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u624b\u9806\u306f\u3001\u6b21\u306e\u3068\u304a\u308a\u3067\u3059:",
    // PALETTE_REMOVE_CODE_SNIPPET: "Delete Code Snippet"
    "\u30b3\u30fc\u30c9Snippet\u306e\u524a\u9664",
    // GROUPNAME_MISSING: "Missing required group name"
    "\u5fc5\u9808\u30b0\u30eb\u30fc\u30d7\u540d\u304c\u3042\u308a\u307e\u305b\u3093",
    // MY_COMPONENTS_DESCRIPTION: "Components"
    "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
    // SECTION_REMOVE: "Delete Section"
    "\u30bb\u30af\u30b7\u30e7\u30f3\u306e\u524a\u9664",
    // PALETTE_ADD_TO_FAVORITES: "Add to Favorites"
    "\u304a\u6c17\u306b\u5165\u308a\u306b\u8ffd\u52a0(&F)",
    // ALLPAGES_GROUPNAME_DESCRIPTION: "All Pages"
    "\u3059\u3079\u3066\u306e\u30da\u30fc\u30b8",
    // ALLPAGES_PAGENAME_DESCRIPTION: "All Pages"
    "\u3059\u3079\u3066\u306e\u30da\u30fc\u30b8",
    // CODE_SNIPPET_NAME_EXISTS:
    // "A code snippet {0} already exists. The name must be unique."
    "{0}\u3068\u3044\u3046\u30b3\u30fc\u30c9Snippet\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u540d\u524d\u306f\u4e00\u610f\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
  };
}
