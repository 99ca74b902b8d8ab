package oracle.ideimpl.palette2;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The class holds no lookup logic of its own and only supplies getContents to the
 * ArrayResourceBundle base; being final, no subclass can alter what it returns.
 */
public final class PaletteArb_es extends ArrayResourceBundle {

/**
 * This is the only literal in the chain, and every later constant is derived from it, so changing
 * this 0 would shift every index away from its string in contents.
 */
public static final int MY_COMPONENTS_FAVORITESMSG                = 0;
  /**
   * Worked example of the chain: LIST_VIEW = 0 + 1 = 1, PALETTE_PROPERTIES = 1 + 1 = 2, and entry
   * 2 of contents is "&Propiedades de Paleta". Inserting a constant mid-chain raises every later
   * value by one, so a string must be inserted at the same position in contents, or every later
   * index reads its neighbour's text.
   */
  public static final int LIST_VIEW                             = MY_COMPONENTS_FAVORITESMSG + 1;
  public static final int PALETTE_PROPERTIES                         = LIST_VIEW + 1;
  public static final int CODE_SNIPPET_IMAGE                = PALETTE_PROPERTIES + 1;
  public static final int CODE_SNIPPET_UPDATECAPTION              = CODE_SNIPPET_IMAGE + 1;
  public static final int MY_COMPONENTS_CODESNIPPETS_DESCRIPTION           = CODE_SNIPPET_UPDATECAPTION + 1;
  public static final int ALLPAGES_GROUPNAME                        = MY_COMPONENTS_CODESNIPPETS_DESCRIPTION + 1;
  public static final int ALL_TECHNOLOGIES                              = ALLPAGES_GROUPNAME + 1;
  /**
   * DECLAREDPALETTE1PAGES works out to 8, and entry 8 is a fully qualified class name rather than
   * translated text; it is the same in all three bundles.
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
   * SECTION_NAME_EXISTS is 21, whose text carries a {0} placeholder in java.text.MessageFormat
   * syntax, as does entry 60; a translation that dropped it would leave nowhere for the argument
   * when formatted that way.
   */
  public static final int SECTION_NAME_EXISTS                   = FILTER_BY + 1;
  public static final int SEARCH_NORESULTS                      = SECTION_NAME_EXISTS + 1;
  public static final int SECTION_NAME_REQUIRED                 = SEARCH_NORESULTS + 1;
  public static final int CODE_SNIPPET_SNIPPET_REQUIRED             = SECTION_NAME_REQUIRED + 1;
  public static final int COMPONENT_PALETTE                    = CODE_SNIPPET_SNIPPET_REQUIRED + 1;
  /**
   * ALLPAGES_PAGENAME is 26 and has the same text as entries 6, 58 and 59; they remain separate
   * entries, so one can be reworded without touching the others.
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
   * PALETTE_ICON is 35, an image resource path ending in .png, and JSP_ICON at 44 is a .gif path;
   * neither is translated.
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
   * MSG4, MSG3 and MSG2 take 45, 46 and 47, the reverse of their suffixes, while MSG1 is 52. Read
   * as text, 52 is the heading and 47 and 46 end in "o bien", so the suffix, not the index,
   * follows the reading order.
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
   * Returns the static array itself rather than a copy, so a write into it would change what every
   * later caller of getContents receives.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  private static final Object[] contents =
  {
    /* 0 */ "Para agregar componentes a esta lista, haga clic con el botón derecho en ellos en su página de paletas y seleccione \"Agregar a Favoritos\" en su menú."
    ,/* 1 */ "Vista de &Lista"
    ,/* 2 */ "&Propiedades de Paleta"
    ,/* 3 */ "&Imagen:"
    ,/* 4 */ "Editar Fragmento de Código"
    ,/* 5 */ "Fragmentos de Código"
    ,/* 6 */ "Todas las Páginas"
    ,/* 7 */ "&Todas las Tecnologías"
    ,/* 8 */ "oracle.ideimpl.palette.pageprovider.DeclaredPalette1Pages"
    ,/* 9 */ "Fragmentos de Código"
    ,/* 10 */ "Componentes"
    ,/* 11 */ "&Vista de Icono"
    ,/* 12 */ "Cambiar Nombre de Sección"
    ,/* 13 */ "La imagen no es válida. Seleccione una imagen válida."
    ,/* 14 */ "El fragmento necesita un nombre."
    ,/* 15 */ "&Eliminar de Favoritos"
    ,/* 16 */ "A medida que utiliza componentes, éstos aparecen automáticamente aquí. Primero aparecen los últimos utilizados."
    ,/* 17 */ "Sin Componentes"
    ,/* 18 */ "Nuevo Fragmento de Código..."
    ,/* 19 */ "&Nombre:"
    ,/* 20 */ "&Filtrar por"
    ,/* 21 */ "Ya existe una sección denominada {0}. El nombre debe ser único."
    ,/* 22 */ "No hay ningún resultado que mostrar."
    ,/* 23 */ "La sección necesita un nombre."
    ,/* 24 */ "El fragmento está vacío."
    ,/* 25 */ "Paleta de Componentes"
    ,/* 26 */ "Todas las Páginas"
    ,/* 27 */ "Seleccionar Origen de Imagen"
    ,/* 28 */ "Nuevo Fragmento de Código"
    ,/* 29 */ "Mis Componentes"
    ,/* 30 */ "oracle.ideimpl.palette.pageprovider.DeclaredPalette1PageProvider"
    ,/* 31 */ "Resultados de la Búsqueda"
    ,/* 32 */ "Tecnologías de &Proyecto"
    ,/* 33 */ "Nueva Sección"
    ,/* 34 */ "&Código:"
    ,/* 35 */ "/oracle/ideimpl/icons/images/component.png"
    ,/* 36 */ "&Nombre:"
    ,/* 37 */ "Editar Fragmento de Código..."
    ,/* 38 */ "Favoritos"
    ,/* 39 */ "E&xaminar..."
    ,/* 40 */ "P"
    ,/* 41 */ "Nueva Sección..."
    ,/* 42 */ "Favoritos"
    ,/* 43 */ "Últimos Utilizados"
    ,/* 44 */ "/oracle/ideimpl/icons/images/palette/jsp.gif"
    ,/* 45 */ "Haga clic con el botón derecho y seleccione \"Nuevo Fragmento de Código\" en el menú."
    ,/* 46 */ "Pegue un fragmento de código del Portapapeles, o bien"
    ,/* 47 */ "Arrastre un fragmento de código seleccionado desde el editor y suéltelo aquí, o bien"
    ,/* 48 */ "Buscando..."
    ,/* 49 */ "Cambiar Nombre de Sección..."
    ,/* 50 */ "&Ayuda"
    ,/* 51 */ "Últimos Utilizados"
    ,/* 52 */ "Para agregar un componente a la lista:"
    ,/* 53 */ "Suprimir Fragmento de Código"
    ,/* 54 */ "Falta el nombre de grupo necesario"
    ,/* 55 */ "Mis Componentes"
    ,/* 56 */ "Suprimir Sección"
    ,/* 57 */ "&Agregar a Favoritos"
    ,/* 58 */ "Todas las Páginas"
    ,/* 59 */ "Todas las Páginas"
    ,/* 60 */ "Ya existe un fragmento de código denominado {0}. El nombre debe ser único."
  };

}
