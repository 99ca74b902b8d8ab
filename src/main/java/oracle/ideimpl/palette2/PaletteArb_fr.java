package oracle.ideimpl.palette2;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The class keeps no lookup logic and only feeds getContents to the ArrayResourceBundle base;
 * being final, nothing can override that method.
 */
public final class PaletteArb_fr extends ArrayResourceBundle {

/**
 * The single literal in the chain; all other values derive from it, so changing this 0 would move
 * every constant off its string.
 */
public static final int MY_COMPONENTS_FAVORITESMSG                = 0;
  /**
   * Worked example: LIST_VIEW = 0 + 1 = 1, PALETTE_PROPERTIES = 1 + 1 = 2, and entry 2 is
   * "Propriétés de &palette". Adding a constant in the middle raises each later value by one, so a
   * string must go in at the same position in contents, or every later index reads the wrong text.
   */
  public static final int LIST_VIEW                             = MY_COMPONENTS_FAVORITESMSG + 1;
  public static final int PALETTE_PROPERTIES                         = LIST_VIEW + 1;
  public static final int CODE_SNIPPET_IMAGE                = PALETTE_PROPERTIES + 1;
  public static final int CODE_SNIPPET_UPDATECAPTION              = CODE_SNIPPET_IMAGE + 1;
  public static final int MY_COMPONENTS_CODESNIPPETS_DESCRIPTION           = CODE_SNIPPET_UPDATECAPTION + 1;
  public static final int ALLPAGES_GROUPNAME                        = MY_COMPONENTS_CODESNIPPETS_DESCRIPTION + 1;
  public static final int ALL_TECHNOLOGIES                              = ALLPAGES_GROUPNAME + 1;
  /**
   * DECLAREDPALETTE1PAGES comes to 8, and entry 8 is a fully qualified class name, left identical
   * across the three bundles rather than translated.
   */
  public static final int DECLAREDPALETTE1PAGES             = ALL_TECHNOLOGIES + 1;
  public static final int MY_COMPONENTS_CODESNIPPETS                 = DECLAREDPALETTE1PAGES + 1;
  public static final int COMPONENT_PALETTE_TAB                   = MY_COMPONENTS_CODESNIPPETS + 1;
  public static final int ICON_VIEW                             = COMPONENT_PALETTE_TAB + 1;
  public static final int SECTION_UPDATECAPTION                = ICON_VIEW + 1;
  public static final int CODE_SNIPPET_IMAGE_IS_NOT_VALID               = SECTION_UPDATECAPTION + 1;
  public static final int CODE_SNIPPET_NAME_REQUIRED                = CODE_SNIPPET_IMAGE_IS_NOT_VALID + 1;
  public static final int PALETTE_REMOVE_FROM_FAVORITES         = CODE_SNIPPET_NAME_REQUIRED + 1;
  public static final int MY_COMPONENTS_RECENTLYUSEDMSG             = PALETTE_REMOVE_FROM_FAVORITES + 1;
  public static final int INACTIVE                              = MY_COMPONENTS_RECENTLYUSEDMSG + 1;
  public static final int PALETTE_NEW_CODE_SNIPPET            = INACTIVE + 1;
  public static final int SECTION_NAME                          = PALETTE_NEW_CODE_SNIPPET + 1;
  public static final int FILTER_BY                             = SECTION_NAME + 1;
  /**
   * SECTION_NAME_EXISTS is 21; its text contains a {0} placeholder in java.text.MessageFormat
   * syntax, as does entry 60, and a rewording that lost it would have no slot for the argument
   * when formatted that way.
   */
  public static final int SECTION_NAME_EXISTS                   = FILTER_BY + 1;
  public static final int SEARCH_NORESULTS                      = SECTION_NAME_EXISTS + 1;
  public static final int SECTION_NAME_REQUIRED                 = SEARCH_NORESULTS + 1;
  public static final int CODE_SNIPPET_SNIPPET_REQUIRED             = SECTION_NAME_REQUIRED + 1;
  public static final int COMPONENT_PALETTE                    = CODE_SNIPPET_SNIPPET_REQUIRED + 1;
  /**
   * ALLPAGES_PAGENAME is 26 and shares "Toutes les pages" with entries 6, 58 and 59; each stays
   * its own entry, so any one can be reworded alone.
   */
  public static final int ALLPAGES_PAGENAME                         = COMPONENT_PALETTE + 1;
  public static final int CODE_SNIPPET_SELECT_IMAGE                = ALLPAGES_PAGENAME + 1;
  public static final int CODE_SNIPPET_ADDCAPTION                  = CODE_SNIPPET_SELECT_IMAGE + 1;
  public static final int MY_COMPONENTS                              = CODE_SNIPPET_ADDCAPTION + 1;
  public static final int DECLAREDPALETTE1PAGEPROVIDER         = MY_COMPONENTS + 1;
  public static final int SEARCH_RESULTS                        = DECLAREDPALETTE1PAGEPROVIDER + 1;
  public static final int PROJECT_TECHNOLOGIES                  = SEARCH_RESULTS + 1;
  public static final int SECTION_ADDCAPTION                    = PROJECT_TECHNOLOGIES + 1;
  public static final int CODE_SNIPPET_SNIPPET                      = SECTION_ADDCAPTION + 1;
  /**
   * PALETTE_ICON is 35, a .png resource path, and JSP_ICON at 44 is a .gif path; both stay
   * untranslated.
   */
  public static final int PALETTE_ICON                             = CODE_SNIPPET_SNIPPET + 1;
  public static final int CODE_SNIPPET_NAME                         = PALETTE_ICON + 1;
  public static final int PALETTE_UPDATE_CODE_SNIPPET             = CODE_SNIPPET_NAME + 1;
  public static final int MY_COMPONENTS_FAVORITES                    = PALETTE_UPDATE_CODE_SNIPPET + 1;
  public static final int CODE_SNIPPET_BROWSE                       = MY_COMPONENTS_FAVORITES + 1;
  public static final int PALETTE_MNEMONIC                          = CODE_SNIPPET_BROWSE + 1;
  public static final int SECTION_NEW                           = PALETTE_MNEMONIC + 1;
  public static final int MY_COMPONENTS_FAVORITES_DESCRIPTION               = SECTION_NEW + 1;
  public static final int MY_COMPONENTS_RECENTLYUSED                 = MY_COMPONENTS_FAVORITES_DESCRIPTION + 1;
  public static final int JSP_ICON                                  = MY_COMPONENTS_RECENTLYUSED + 1;
  /**
   * MSG4, MSG3 and MSG2 take 45, 46 and 47, the reverse of their suffixes, and MSG1 is 52. In the
   * text, 52 is the heading and 47 and 46 end in "ou", so the reading order follows the suffix,
   * not the index.
   */
  public static final int MY_COMPONENTS_CODESNIPPETMSG4            = JSP_ICON + 1;
  public static final int MY_COMPONENTS_CODESNIPPETMSG3                = MY_COMPONENTS_CODESNIPPETMSG4 + 1;
  public static final int MY_COMPONENTS_CODESNIPPETMSG2              = MY_COMPONENTS_CODESNIPPETMSG3 + 1;
  public static final int SEARCH_SEARCHING                          = MY_COMPONENTS_CODESNIPPETMSG2 + 1;
  public static final int SECTION_RENAME                        = SEARCH_SEARCHING + 1;
  public static final int HELP                                      = SECTION_RENAME + 1;
  public static final int MY_COMPONENTS_RECENTLYUSED_DESCRIPTION            = HELP + 1;
  public static final int MY_COMPONENTS_CODESNIPPETMSG1              = MY_COMPONENTS_RECENTLYUSED_DESCRIPTION + 1;
  public static final int PALETTE_REMOVE_CODE_SNIPPET             = MY_COMPONENTS_CODESNIPPETMSG1 + 1;
  public static final int GROUPNAME_MISSING                    = PALETTE_REMOVE_CODE_SNIPPET + 1;
  public static final int MY_COMPONENTS_DESCRIPTION                      = GROUPNAME_MISSING + 1;
  public static final int SECTION_REMOVE                       = MY_COMPONENTS_DESCRIPTION + 1;
  public static final int PALETTE_ADD_TO_FAVORITES                 = SECTION_REMOVE + 1;
  public static final int ALLPAGES_GROUPNAME_DESCRIPTION          = PALETTE_ADD_TO_FAVORITES + 1;
  public static final int ALLPAGES_PAGENAME_DESCRIPTION           = ALLPAGES_GROUPNAME_DESCRIPTION + 1;
  public static final int CODE_SNIPPET_NAME_EXISTS                 = ALLPAGES_PAGENAME_DESCRIPTION + 1;

  /**
   * Hands out the static array itself, not a copy, so writing into it would alter what every later
   * caller of getContents sees.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  private static final Object[] contents =
  {
    /* 0 */ "Pour ajouter des composants à cette liste, cliquez avec le bouton droit de la souris dans sa page de palette et choisissez Ajouter aux favoris dans son menu."
    ,/* 1 */ "Vue &Liste"
    ,/* 2 */ "Propriétés de &palette"
    ,/* 3 */ "I&mage :"
    ,/* 4 */ "Modifier un fragment de code"
    ,/* 5 */ "Fragments de code"
    ,/* 6 */ "Toutes les pages"
    ,/* 7 */ "&Toutes les technologies"
    ,/* 8 */ "oracle.ideimpl.palette.pageprovider.DeclaredPalette1Pages"
    ,/* 9 */ "Fragments de code"
    ,/* 10 */ "Composants"
    ,/* 11 */ "Vue &Icône"
    ,/* 12 */ "Renommer la section"
    ,/* 13 */ "L'image n'est pas valide. Choisissez une image valide."
    ,/* 14 */ "Le fragment de code exige un nom."
    ,/* 15 */ "Enlever des &favoris"
    ,/* 16 */ "A mesure que vous utilisez des composants, ils apparaissent automatiquement ici. Le dernier composant utilisé apparaît en premier."
    ,/* 17 */ "Aucun composant"
    ,/* 18 */ "Nouveau fragment de code..."
    ,/* 19 */ "&Nom :"
    ,/* 20 */ "&Filtrer par"
    ,/* 21 */ "Une section nommée {0} existe déjà. Le nom doit être unique."
    ,/* 22 */ "Aucun résultat à afficher."
    ,/* 23 */ "La section exige un nom."
    ,/* 24 */ "Le fragment de code est vide."
    ,/* 25 */ "Palette de composants"
    ,/* 26 */ "Toutes les pages"
    ,/* 27 */ "Sélectionner une source d'image"
    ,/* 28 */ "Nouveau fragment de code"
    ,/* 29 */ "Mes composants"
    ,/* 30 */ "oracle.ideimpl.palette.pageprovider.DeclaredPalette1PageProvider"
    ,/* 31 */ "Résultats de la recherche"
    ,/* 32 */ "Technologies de &projet"
    ,/* 33 */ "Nouvelle section"
    ,/* 34 */ "&Code :"
    ,/* 35 */ "/oracle/ideimpl/icons/images/component.png"
    ,/* 36 */ "&Nom :"
    ,/* 37 */ "Modifier un fragment de code..."
    ,/* 38 */ "Favoris"
    ,/* 39 */ "&Parcourir..."
    ,/* 40 */ "P"
    ,/* 41 */ "Nouvelle section..."
    ,/* 42 */ "Favoris"
    ,/* 43 */ "Récemment utilisés"
    ,/* 44 */ "/oracle/ideimpl/icons/images/palette/jsp.gif"
    ,/* 45 */ "Cliquez avec le bouton droit de la souris et choisissez Nouveau fragment de code dans le menu."
    ,/* 46 */ "Collez un fragment de code à partir du presse-papiers, ou"
    ,/* 47 */ "Faites glisser le fragment de code sélectionné à partir de l'éditeur et déposez-le ici, ou"
    ,/* 48 */ "Recherche..."
    ,/* 49 */ "Renommer la section..."
    ,/* 50 */ "&Aide"
    ,/* 51 */ "Récemment utilisés"
    ,/* 52 */ "Pour ajouter un composant à la liste :"
    ,/* 53 */ "Supprimer un fragment de code"
    ,/* 54 */ "Le nom de groupe obligatoire est manquant"
    ,/* 55 */ "Mes composants"
    ,/* 56 */ "Supprimer une section"
    ,/* 57 */ "Ajouter aux &favoris"
    ,/* 58 */ "Toutes les pages"
    ,/* 59 */ "Toutes les pages"
    ,/* 60 */ "Un fragment de code nommé {0} existe déjà. Le nom doit être unique."
  };

}
