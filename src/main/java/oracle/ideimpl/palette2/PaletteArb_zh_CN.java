/*
 * Supplies the Simplified Chinese counterpart of the palette texts as one array indexed by public
 * constants that repeat the pt_BR class's names and values exactly, so an index selects the same
 * kind of entry in either class. getContents passes the array to the ArrayResourceBundle base. All
 * translated text is spelled with Unicode escape sequences, while the class names, image paths and
 * the letter P appear as plain literals identical to the pt_BR ones. Adding an entry means adding
 * a constant, placing the string at that position, and keeping the constants and array in step.
 */
package oracle.ideimpl.palette2;

import oracle.ide.util.ArrayResourceBundle;

public final class PaletteArb_zh_CN extends ArrayResourceBundle
{

  /**
   * Values start at 0 and rise by one to 60, matching the 61 array entries one for one, so
   * MY_COMPONENTS_FAVORITESMSG = 0 reads the first string and CODE_SNIPPET_NAME_EXISTS = 60 reads
   * the last.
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
   * Positions 8 and 30 hold class names in the package oracle.ideimpl.palette.pageprovider,
   * unchanged from the pt_BR class, so these entries name code rather than text for display.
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
   * The section-exists message at 21 and the snippet-exists message at 60 both embed the token {0}
   * mid-sentence with spaces on each side; keep the token intact when editing these strings.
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
  public static final int MY_COMPONENTS_FAVORITES = 38;
  public static final int CODE_SNIPPET_BROWSE = 39;
  /**
   * PALETTE_MNEMONIC reads the plain letter P here as in the pt_BR class, and PALETTE_ICON (35)
   * and JSP_ICON (44) read the same slash-prefixed image paths.
   */
  public static final int PALETTE_MNEMONIC = 40;
  public static final int SECTION_NEW = 41;
  public static final int MY_COMPONENTS_FAVORITES_DESCRIPTION = 42;
  public static final int MY_COMPONENTS_RECENTLYUSED = 43;
  public static final int JSP_ICON = 44;
  /**
   * Positions 45 to 47 and 52 carry the four code-snippet hint lines, numbered in reverse of the
   * array order as in the pt_BR class, so join them by constant name rather than by index order.
   */
  public static final int MY_COMPONENTS_CODESNIPPETMSG4 = 45;
  public static final int MY_COMPONENTS_CODESNIPPETMSG3 = 46;
  public static final int MY_COMPONENTS_CODESNIPPETMSG2 = 47;
  public static final int SEARCH_SEARCHING = 48;
  public static final int SECTION_RENAME = 49;
  /**
   * Several neighbouring constants share text with others; for example, 43 and 51 hold the same
   * escaped string, as do 29 and 55, yet each keeps its own slot so callers can index them
   * separately.
   */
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
  public static final int CODE_SNIPPET_NAME_EXISTS = 60;

  /**
   * Hands back the shared static array, the same instance on every call, as the entries for the
   * ArrayResourceBundle base.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Hex digits in the escapes may be upper or lower case, as the string at position 15 shows,
   * because Java reads both the same way. The string at position 0 also uses escaped double
   * quotes, an ordinary string escape separate from the Unicode ones.
   */
  private static final Object[] contents =
  {
    "\u8981\u5C06\u7EC4\u4EF6\u6DFB\u52A0\u5230\u6B64\u5217\u8868\u4E2D, \u8BF7\u5728\u7EC4\u4EF6\u7684\u9009\u9879\u677F\u9875\u4E2D\u53F3\u952E\u5355\u51FB\u6B64\u7EC4\u4EF6, \u7136\u540E\u4ECE\u83DC\u5355\u4E2D\u9009\u62E9 \"\u6DFB\u52A0\u5230\u6536\u85CF\u5939\"\u3002",
    "\u5217\u8868\u89C6\u56FE(&L)",
    "\u9009\u9879\u677F\u5C5E\u6027(&P)",
    "\u56FE\u50CF(&M):",
    "\u7F16\u8F91\u4EE3\u7801\u7247\u6BB5",
    "\u4EE3\u7801\u7247\u6BB5",
    "\u6240\u6709\u9875",
    "\u6240\u6709\u6280\u672F(&A)",
    "oracle.ideimpl.palette.pageprovider.DeclaredPalette1Pages",
    "\u4EE3\u7801\u7247\u6BB5",
    "\u7EC4\u4EF6",
    "\u56FE\u6807\u89C6\u56FE(&I)",
    "\u91CD\u547D\u540D\u6BB5",
    "\u6B64\u56FE\u50CF\u65E0\u6548\u3002\u8BF7\u9009\u62E9\u4E00\u4E2A\u6709\u6548\u7684\u56FE\u50CF\u3002",
    "\u6B64\u7247\u6BB5\u9700\u8981\u540D\u79F0\u3002",
    "\u4ece\u6536\u85cf\u5939\u5220\u9664(&F)",
    "\u5728\u60A8\u4F7F\u7528\u7EC4\u4EF6\u65F6\u5B83\u4EEC\u4F1A\u81EA\u52A8\u663E\u793A\u5728\u6B64\u5904\u3002\u6700\u8FD1\u4F7F\u7528\u7684\u7EC4\u4EF6\u663E\u793A\u5728\u6700\u524D\u9762\u3002",
    "\u65E0\u7EC4\u4EF6",
    "\u65B0\u5EFA\u4EE3\u7801\u7247\u6BB5...",
    "\u540D\u79F0(&N):",
    "\u8FC7\u6EE4\u4F9D\u636E(&F)",
    "\u540D\u4E3A {0} \u7684\u6BB5\u5DF2\u5B58\u5728\u3002\u540D\u79F0\u5FC5\u987B\u552F\u4E00\u3002",
    "\u6CA1\u6709\u8981\u663E\u793A\u7684\u7ED3\u679C\u3002",
    "\u6BB5\u9700\u8981\u540D\u79F0\u3002",
    "\u6B64\u7247\u6BB5\u4E3A\u7A7A\u3002",
    "\u7EC4\u4EF6\u8C03\u8272\u677F",
    "\u6240\u6709\u9875",
    "\u9009\u62E9\u56FE\u50CF\u6E90",
    "\u65B0\u5EFA\u4EE3\u7801\u7247\u6BB5",
    "\u6211\u7684\u7EC4\u4EF6",
    "oracle.ideimpl.palette.pageprovider.DeclaredPalette1PageProvider",
    "\u641C\u7D22\u7ED3\u679C",
    "\u9879\u76EE\u6280\u672F(&P)",
    "\u65B0\u5EFA\u6BB5",
    "\u4EE3\u7801(&C):",
    "/oracle/ideimpl/icons/images/component.png",
    "\u540D\u79F0(&N):",
    "\u7F16\u8F91\u4EE3\u7801\u7247\u6BB5...",
    "\u6536\u85CF\u5939",
    "\u6D4F\u89C8(&B)...",
    "P",
    "\u65B0\u5EFA\u6BB5...",
    "\u6536\u85CF\u5939",
    "\u6700\u8FD1\u4F7F\u7528\u7684",
    "/oracle/ideimpl/icons/images/palette/jsp.gif",
    "\u5355\u51FB\u53F3\u952E\u7136\u540E\u4ECE\u83DC\u5355\u4E2D\u9009\u62E9 \"\u65B0\u5EFA\u4EE3\u7801\u7247\u6BB5\"\u3002",
    "\u4ECE\u526A\u8D34\u677F\u7C98\u8D34\u4EE3\u7801\u7247\u6BB5, \u6216\u8005",
    "\u4ECE\u7F16\u8F91\u5668\u62D6\u52A8\u6240\u9009\u4EE3\u7801\u7247\u6BB5\u5E76\u5C06\u5176\u653E\u7F6E\u5230\u6B64\u5904, \u6216\u8005",
    "\u6B63\u5728\u641C\u7D22...",
    "\u91CD\u547D\u540D\u6BB5...",
    "\u5E2E\u52A9(&H)",
    "\u6700\u8FD1\u4F7F\u7528\u7684",
    "\u5C06\u7EC4\u4EF6\u6DFB\u52A0\u5230\u5217\u8868:",
    "\u5220\u9664\u4EE3\u7801\u7247\u6BB5",
    "\u7F3A\u5C11\u5FC5\u9700\u7684\u7EC4\u540D",
    "\u6211\u7684\u7EC4\u4EF6",
    "\u5220\u9664\u6BB5",
    "\u6DFB\u52A0\u5230\u6536\u85CF\u5939(&F)",
    "\u6240\u6709\u9875",
    "\u6240\u6709\u9875",
    "\u540D\u4E3A {0} \u7684\u4EE3\u7801\u7247\u6BB5\u5DF2\u5B58\u5728\u3002\u540D\u79F0\u5FC5\u987B\u552F\u4E00\u3002"
  };
}
