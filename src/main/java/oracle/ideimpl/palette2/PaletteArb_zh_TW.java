package oracle.ideimpl.palette2;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Traditional Chinese strings for the palette. Entries are looked up by integer position, not by
 * key, so each constant below is the index of its string in s_contents.
 */
public final class PaletteArb_zh_TW extends ArrayResourceBundle {
 
/**
 * Each constant's value must equal its entry's position in s_contents. They run 0 to 60 with no
 * gaps, one for each of the 61 entries. A new string goes at the end with the next number, because
 * inserting or reordering shifts every lookup after it.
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
 * The value is a class name, not display text, so it stays the same in every locale.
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
 * {0} is a MessageFormat-style placeholder filled with the section name. It must stay in the text
 * or the name will not appear.
 */
public static final int SECTION_NAME_EXISTS = 21;
 
public static final int SEARCH_NORESULTS = 22;
 
public static final int SECTION_NAME_REQUIRED = 23;
 
public static final int CODE_SNIPPET_SNIPPET_REQUIRED = 24;
 
public static final int COMPONENT_PALETTE = 25;
 
public static final int ALLPAGES_PAGENAME = 26;
 
public static final int CODE_SNIPPET_SELECT_IMAGE = 27;
 
public static final int CODE_SNIPPET_ADDCAPTION = 28;
 
/**
 * PaletteDockableFactory passes this index to PaletteArb.getString and uses the text as a prefix
 * for My Components view names. Changing the text changes which views are built as
 * MyComponentsDockable.
 */
public static final int MY_COMPONENTS = 29;
 
/**
 * The value is a class name, not display text, so it stays the same in every locale.
 */
public static final int DECLAREDPALETTE1PAGEPROVIDER = 30;
 
public static final int SEARCH_RESULTS = 31;
 
public static final int PROJECT_TECHNOLOGIES = 32;
 
public static final int SECTION_ADDCAPTION = 33;
 
public static final int CODE_SNIPPET_SNIPPET = 34;
 
/**
 * The value is a resource path, so it is not translated.
 */
public static final int PALETTE_ICON = 35;
 
public static final int CODE_SNIPPET_NAME = 36;
 
public static final int PALETTE_UPDATE_CODE_SNIPPET = 37;
 
public static final int MY_COMPONENTS_FAVORITES = 38;
 
public static final int CODE_SNIPPET_BROWSE = 39;
 
/**
 * A single Latin letter, kept as is in this locale.
 */
public static final int PALETTE_MNEMONIC = 40;
 
public static final int SECTION_NEW = 41;
 
public static final int MY_COMPONENTS_FAVORITES_DESCRIPTION = 42;
 
public static final int MY_COMPONENTS_RECENTLYUSED = 43;
 
/**
 * The value is a resource path, so it is not translated.
 */
public static final int JSP_ICON = 44;
 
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
 * {0} is filled with the snippet name and must be kept in the text.
 */
public static final int CODE_SNIPPET_NAME_EXISTS = 60;
 

 /** Return the array of resources. */
 protected Object[] getContents()
 {
     // This returns the shared static array itself, not a copy. Writing into it would change the
     // strings for every user of this bundle.
     return s_contents;
 }

 private static final Object[] s_contents = new Object[]
 {
   // ID MY_COMPONENTS_FAVORITESMSG
   // Message: 若要新增元件至此清單, 請在其選用區按一下滑鼠右鍵, 然後從功能表中選取「
   // 加到我的最愛」.
   "\u82e5\u8981\u65b0\u589e\u5143\u4ef6\u81f3\u6b64\u6e05\u55ae"
     + ", \u8acb\u5728\u5176\u9078\u7528\u5340\u6309\u4e00\u4e0b\u6ed1\u9f20\u53f3\u9375,"
     + " \u7136\u5f8c\u5f9e\u529f\u80fd\u8868\u4e2d\u9078\u53d6\u300c\u52a0\u5230\u6211\u7684"
     + "\u6700\u611b\u300d.",

    // ID LIST_VIEW
    // Message: 清單檢視(&L)
    "\u6e05\u55ae\u6aa2\u8996(&L)",

    // ID PALETTE_PROPERTIES
    // Message: 選用區特性(&P)
    "\u9078\u7528\u5340\u7279\u6027(&P)",

    // ID CODE_SNIPPET_IMAGE
    // Message: 影像(&M):
    "\u5f71\u50cf(&M):",

    // ID CODE_SNIPPET_UPDATECAPTION
    // Message: 編輯程式碼片段
    "\u7de8\u8f2f\u7a0b\u5f0f\u78bc\u7247\u6bb5",

    // ID MY_COMPONENTS_CODESNIPPETS_DESCRIPTION
    // Message: 程式碼片段
    "\u7a0b\u5f0f\u78bc\u7247\u6bb5",

    // ID ALLPAGES_GROUPNAME
    // Message: 所有頁面
    "\u6240\u6709\u9801\u9762",

    // ID ALL_TECHNOLOGIES
    // Message: 所有技術(&A)
    "\u6240\u6709\u6280\u8853(&A)",

    // ID DECLAREDPALETTE1PAGES
    // Message: oracle.ideimpl.palette.pageprovider.DeclaredPalette1Pages
    "oracle.ideimpl.palette.pageprovider.DeclaredPalette1Pages",

    // ID MY_COMPONENTS_CODESNIPPETS
    // Message: 程式碼片段
    "\u7a0b\u5f0f\u78bc\u7247\u6bb5",

    // ID COMPONENT_PALETTE_TAB
    // Message: 元件
    "\u5143\u4ef6",

    // ID ICON_VIEW
    // Message: 圖示檢視(&I)
    "\u5716\u793a\u6aa2\u8996(&I)",

    // ID SECTION_UPDATECAPTION
    // Message: 重新命名區段
    "\u91cd\u65b0\u547d\u540d\u5340\u6bb5",

    // ID CODE_SNIPPET_IMAGE_IS_NOT_VALID
    // Message: 影像無效. 請選擇有效的影像.
    "\u5f71\u50cf\u7121\u6548. \u8acb\u9078\u64c7\u6709\u6548\u7684\u5f71"
      + "\u50cf.",

    // ID CODE_SNIPPET_NAME_REQUIRED
    // Message: 程式碼片段需要一個名稱.
    "\u7a0b\u5f0f\u78bc\u7247\u6bb5\u9700\u8981\u4e00\u500b\u540d\u7a31"
      + ".",

    // ID PALETTE_REMOVE_FROM_FAVORITES
    // Message: 自我的最愛移除(&F)
    "\u81ea\u6211\u7684\u6700\u611b\u79fb\u9664(&F)",

    // ID MY_COMPONENTS_RECENTLYUSEDMSG
    // Message: 當您使用元件時, 它們會自動顯示在此處. 最近使用的元件會先顯示.
    "\u7576\u60a8\u4f7f\u7528\u5143\u4ef6\u6642, \u5b83\u5011\u6703\u81ea"
      + "\u52d5\u986f\u793a\u5728\u6b64\u8655. \u6700\u8fd1\u4f7f\u7528\u7684\u5143\u4ef6"
      + "\u6703\u5148\u986f\u793a.",

    // ID INACTIVE
    // Message: 沒有元件
    "\u6c92\u6709\u5143\u4ef6",

    // ID PALETTE_NEW_CODE_SNIPPET
    // Message: 新建程式碼片段...
    "\u65b0\u5efa\u7a0b\u5f0f\u78bc\u7247\u6bb5...",

    // ID SECTION_NAME
    // Message: 名稱(&N):
    "\u540d\u7a31(&N):",

    // ID FILTER_BY
    // Message: 篩選依據(&F)
    "\u7be9\u9078\u4f9d\u64da(&F)",

    // ID SECTION_NAME_EXISTS
    // Message: 名稱為 {0} 的區段已經存在. 名稱必須是唯一的.
    "\u540d\u7a31\u70ba {0} \u7684\u5340\u6bb5\u5df2\u7d93\u5b58\u5728."
      + " \u540d\u7a31\u5fc5\u9808\u662f\u552f\u4e00\u7684.",

    // ID SEARCH_NORESULTS
    // Message: 沒有結果可以顯示.
    "\u6c92\u6709\u7d50\u679c\u53ef\u4ee5\u986f\u793a.",

    // ID SECTION_NAME_REQUIRED
    // Message: 區段需要一個名稱.
    "\u5340\u6bb5\u9700\u8981\u4e00\u500b\u540d\u7a31.",

    // ID CODE_SNIPPET_SNIPPET_REQUIRED
    // Message: 程式碼片段是空的.
    "\u7a0b\u5f0f\u78bc\u7247\u6bb5\u662f\u7a7a\u7684.",

    // ID COMPONENT_PALETTE
    // Message: 元件選用區
    "\u5143\u4ef6\u9078\u7528\u5340",

    // ID ALLPAGES_PAGENAME
    // Message: 所有頁面
    "\u6240\u6709\u9801\u9762",

    // ID CODE_SNIPPET_SELECT_IMAGE
    // Message: 選取影像來源
    "\u9078\u53d6\u5f71\u50cf\u4f86\u6e90",

    // ID CODE_SNIPPET_ADDCAPTION
    // Message: 新建程式碼片段
    "\u65b0\u5efa\u7a0b\u5f0f\u78bc\u7247\u6bb5",

    // ID MY_COMPONENTS
    // Message: 我的元件
    "\u6211\u7684\u5143\u4ef6",

    // ID DECLAREDPALETTE1PAGEPROVIDER
    // Message: oracle.ideimpl.palette.pageprovider.DeclaredPalette1PageProvider
    "oracle.ideimpl.palette.pageprovider.DeclaredPalette1PageProvider",

    // ID SEARCH_RESULTS
    // Message: 搜尋結果
    "\u641c\u5c0b\u7d50\u679c",

    // ID PROJECT_TECHNOLOGIES
    // Message: 專案技術(&P)
    "\u5c08\u6848\u6280\u8853(&P)",

    // ID SECTION_ADDCAPTION
    // Message: 新建區段
    "\u65b0\u5efa\u5340\u6bb5",

    // ID CODE_SNIPPET_SNIPPET
    // Message: 程式碼(&C):
    "\u7a0b\u5f0f\u78bc(&C):",

    // ID PALETTE_ICON
    // Message: /oracle/ideimpl/icons/images/component.png
    "/oracle/ideimpl/icons/images/component.png",

    // ID CODE_SNIPPET_NAME
    // Message: 名稱(&N):
    "\u540d\u7a31(&N):",

    // ID PALETTE_UPDATE_CODE_SNIPPET
    // Message: 編輯程式碼片段...
    "\u7de8\u8f2f\u7a0b\u5f0f\u78bc\u7247\u6bb5...",

    // ID MY_COMPONENTS_FAVORITES
    // Message: 我的最愛
    "\u6211\u7684\u6700\u611b",

    // ID CODE_SNIPPET_BROWSE
    // Message: 瀏覽(&B)...
    "\u700f\u89bd(&B)...",

    // ID PALETTE_MNEMONIC
    // Message: P
    "P",

    // ID SECTION_NEW
    // Message: 新建區段...
    "\u65b0\u5efa\u5340\u6bb5...",

    // ID MY_COMPONENTS_FAVORITES_DESCRIPTION
    // Message: 我的最愛
    "\u6211\u7684\u6700\u611b",

    // ID MY_COMPONENTS_RECENTLYUSED
    // Message: 最近使用
    "\u6700\u8fd1\u4f7f\u7528",

    // ID JSP_ICON
    // Message: /oracle/ideimpl/icons/images/palette/jsp.gif
    "/oracle/ideimpl/icons/images/palette/jsp.gif",

    // ID MY_COMPONENTS_CODESNIPPETMSG4
    // Message: 按一下滑鼠右鍵, 然後從功能表中選取「新建程式碼片段」.
    "\u6309\u4e00\u4e0b\u6ed1\u9f20\u53f3\u9375, \u7136\u5f8c\u5f9e\u529f"
      + "\u80fd\u8868\u4e2d\u9078\u53d6\u300c\u65b0\u5efa\u7a0b\u5f0f\u78bc\u7247\u6bb5\u300d"
      + ".",

    // ID MY_COMPONENTS_CODESNIPPETMSG3
    // Message: 從剪貼簿貼上程式碼片段, 或者
    "\u5f9e\u526a\u8cbc\u7c3f\u8cbc\u4e0a\u7a0b\u5f0f\u78bc\u7247\u6bb5"
      + ", \u6216\u8005",

    // ID MY_COMPONENTS_CODESNIPPETMSG2
    // Message: 從編輯器拖曳選取的程式碼片段, 然後放到此處, 或者
    "\u5f9e\u7de8\u8f2f\u5668\u62d6\u66f3\u9078\u53d6\u7684\u7a0b\u5f0f\u78bc"
      + "\u7247\u6bb5, \u7136\u5f8c\u653e\u5230\u6b64\u8655, \u6216\u8005",

    // ID SEARCH_SEARCHING
    // Message: 正在搜尋...
    "\u6b63\u5728\u641c\u5c0b...",

    // ID SECTION_RENAME
    // Message: 重新命名區段...
    "\u91cd\u65b0\u547d\u540d\u5340\u6bb5...",

    // ID HELP
    // Message: 說明(&H)
    "\u8aaa\u660e(&H)",

    // ID MY_COMPONENTS_RECENTLYUSED_DESCRIPTION
    // Message: 最近使用
    "\u6700\u8fd1\u4f7f\u7528",

    // ID MY_COMPONENTS_CODESNIPPETMSG1
    // Message: 新增元件至清單:
    "\u65b0\u589e\u5143\u4ef6\u81f3\u6e05\u55ae:",

    // ID PALETTE_REMOVE_CODE_SNIPPET
    // Message: 刪除程式碼片段
    "\u522a\u9664\u7a0b\u5f0f\u78bc\u7247\u6bb5",

    // ID GROUPNAME_MISSING
    // Message: 遺漏必要的群組名稱
    "\u907a\u6f0f\u5fc5\u8981\u7684\u7fa4\u7d44\u540d\u7a31",

    // ID MY_COMPONENTS_DESCRIPTION
    // Message: 我的元件
    "\u6211\u7684\u5143\u4ef6",

    // ID SECTION_REMOVE
    // Message: 刪除區段
    "\u522a\u9664\u5340\u6bb5",

    // ID PALETTE_ADD_TO_FAVORITES
    // Message: 加到我的最愛(&F)
    "\u52a0\u5230\u6211\u7684\u6700\u611b(&F)",

    // ID ALLPAGES_GROUPNAME_DESCRIPTION
    // Message: 所有頁面
    "\u6240\u6709\u9801\u9762",

    // ID ALLPAGES_PAGENAME_DESCRIPTION
    // Message: 所有頁面
    "\u6240\u6709\u9801\u9762",

    // ID CODE_SNIPPET_NAME_EXISTS
    // Message: 名稱為 {0} 的程式碼片段已經存在. 名稱必須是唯一的.
    "\u540d\u7a31\u70ba {0} \u7684\u7a0b\u5f0f\u78bc\u7247\u6bb5\u5df2\u7d93"
      + "\u5b58\u5728. \u540d\u7a31\u5fc5\u9808\u662f\u552f\u4e00\u7684.",
 };
}
