package oracle.ideimpl.palette2;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The class contains no lookup logic and only supplies getContents to the ArrayResourceBundle
 * base; being final, no subclass can replace that method.
 */
public final class PaletteArb_it extends ArrayResourceBundle {

/**
 * The one literal the chain rests on; changing this 0 would shift every derived constant away from
 * its string in contents.
 */
public static final int MY_COMPONENTS_FAVORITESMSG                = 0;
  /**
   * Worked example: LIST_VIEW = 0 + 1 = 1, PALETTE_PROPERTIES = 1 + 1 = 2, and entry 2 is
   * "&Proprietà tavolozza". A constant inserted mid-chain bumps each later value by one, so
   * contents needs a string at the same position, or every later index reads the wrong text.
   */
  public static final int LIST_VIEW                             = MY_COMPONENTS_FAVORITESMSG + 1;
  public static final int PALETTE_PROPERTIES                         = LIST_VIEW + 1;
  public static final int CODE_SNIPPET_IMAGE                = PALETTE_PROPERTIES + 1;
  public static final int CODE_SNIPPET_UPDATECAPTION              = CODE_SNIPPET_IMAGE + 1;
  public static final int MY_COMPONENTS_CODESNIPPETS_DESCRIPTION           = CODE_SNIPPET_UPDATECAPTION + 1;
  public static final int ALLPAGES_GROUPNAME                        = MY_COMPONENTS_CODESNIPPETS_DESCRIPTION + 1;
  public static final int ALL_TECHNOLOGIES                              = ALLPAGES_GROUPNAME + 1;
  /**
   * DECLAREDPALETTE1PAGES is 8, and entry 8 is a fully qualified class name kept the same in all
   * three bundles instead of translated.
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
   * SECTION_NAME_EXISTS is 21; its text holds a {0} placeholder in java.text.MessageFormat syntax,
   * as does entry 60, and a translation missing it would leave the argument no slot when formatted
   * that way.
   */
  public static final int SECTION_NAME_EXISTS                   = FILTER_BY + 1;
  public static final int SEARCH_NORESULTS                      = SECTION_NAME_EXISTS + 1;
  public static final int SECTION_NAME_REQUIRED                 = SEARCH_NORESULTS + 1;
  public static final int CODE_SNIPPET_SNIPPET_REQUIRED             = SECTION_NAME_REQUIRED + 1;
  public static final int COMPONENT_PALETTE                    = CODE_SNIPPET_SNIPPET_REQUIRED + 1;
  /**
   * ALLPAGES_PAGENAME is 26, with "Tutte le pagine" also at 6, 58 and 59; keeping them as separate
   * entries lets one be reworded without the others.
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
   * PALETTE_ICON is 35, a .png resource path, and JSP_ICON at 44 is a .gif path; neither carries
   * translated text.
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
   * MSG4, MSG3 and MSG2 take 45, 46 and 47, the reverse of their suffixes, while MSG1 is 52. Here
   * 45 to 47 begin in lower case and 47 and 46 end in "oppure", continuing the heading at 52, so
   * the suffix, not the index, gives the reading order.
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
   * Returns the static array itself, not a copy, so a write into it would change what every later
   * caller of getContents gets.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  private static final Object[] contents =
  {
    /* 0 */ "Per aggiungere componenti a questa lista, fare clic con il pulsante destro del mouse sulla relativa pagina tavolozza e scegliere \"Aggiungi a preferiti\" dal menu."
    ,/* 1 */ "Visualizzazione &lista"
    ,/* 2 */ "&Proprietà tavolozza"
    ,/* 3 */ "&Immagine:"
    ,/* 4 */ "Modifica snippet codice"
    ,/* 5 */ "Snippet codice"
    ,/* 6 */ "Tutte le pagine"
    ,/* 7 */ "&Tutte le tecnologie"
    ,/* 8 */ "oracle.ideimpl.palette.pageprovider.DeclaredPalette1Pages"
    ,/* 9 */ "Snippet codice"
    ,/* 10 */ "Componenti"
    ,/* 11 */ "Visualizzazione &icona"
    ,/* 12 */ "Rinomina sezione"
    ,/* 13 */ "L'immagine non è valida. Scegliere un'immagine valida."
    ,/* 14 */ "Lo snippet richiede un nome."
    ,/* 15 */ "Rimuovi da pre&feriti"
    ,/* 16 */ "I componenti vengono visualizzati automaticamente qui durante l'uso. I componenti utilizzati più di recente appaiono per primi."
    ,/* 17 */ "Nessun componente"
    ,/* 18 */ "Nuovo snippet codice..."
    ,/* 19 */ "&Nome:"
    ,/* 20 */ "&Filtra per"
    ,/* 21 */ "Una sezione denominata {0} esiste già. Il nome deve essere univoco."
    ,/* 22 */ "Nessun risultato da visualizzare."
    ,/* 23 */ "La sezione richiede un nome."
    ,/* 24 */ "Lo snippet è vuoto."
    ,/* 25 */ "Tavolozza dei componenti"
    ,/* 26 */ "Tutte le pagine"
    ,/* 27 */ "Seleziona origine immagine"
    ,/* 28 */ "Nuovo snippet codice"
    ,/* 29 */ "Componenti personali"
    ,/* 30 */ "oracle.ideimpl.palette.pageprovider.DeclaredPalette1PageProvider"
    ,/* 31 */ "Risultati della ricerca"
    ,/* 32 */ "Tecnologie di &progetto"
    ,/* 33 */ "Nuova sezione"
    ,/* 34 */ "&Codice:"
    ,/* 35 */ "/oracle/ideimpl/icons/images/component.png"
    ,/* 36 */ "&Nome:"
    ,/* 37 */ "Modifica snippet codice..."
    ,/* 38 */ "Preferiti"
    ,/* 39 */ "&Sfoglia..."
    ,/* 40 */ "P"
    ,/* 41 */ "Nuova sezione..."
    ,/* 42 */ "Preferiti"
    ,/* 43 */ "Utilizzati più di recente"
    ,/* 44 */ "/oracle/ideimpl/icons/images/palette/jsp.gif"
    ,/* 45 */ "fare clic con il pulsante destro del mouse e scegliere \"Nuovo snippet codice\" dal menu."
    ,/* 46 */ "incollare uno snippet codice dagli Appunti, oppure"
    ,/* 47 */ "trascinare uno snippet codice selezionato dall'editor e rilasciarlo nella lista, oppure"
    ,/* 48 */ "Ricerca in corso..."
    ,/* 49 */ "Rinomina sezione..."
    ,/* 50 */ "&?"
    ,/* 51 */ "Utilizzati più di recente"
    ,/* 52 */ "Per aggiungere un componente alla lista:"
    ,/* 53 */ "Elimina snippet codice"
    ,/* 54 */ "Nome gruppo necessario mancante"
    ,/* 55 */ "Componenti personali"
    ,/* 56 */ "Elimina sezione"
    ,/* 57 */ "Aggiungi a pre&feriti"
    ,/* 58 */ "Tutte le pagine"
    ,/* 59 */ "Tutte le pagine"
    ,/* 60 */ "Uno snippet codice denominato {0} esiste già. Il nome deve essere univoco."
  };

}
