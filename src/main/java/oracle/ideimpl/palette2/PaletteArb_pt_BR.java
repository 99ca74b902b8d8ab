/*
 * Supplies the Brazilian Portuguese texts for the component palette, along with a few class names,
 * image paths and one letter, as a single array read by integer position. Each public constant is
 * the position of one entry, and getContents hands the whole array to the ArrayResourceBundle
 * base. The constants run from 0 to 60 with no gaps, and the array holds 61 entries, so every
 * constant lands on an entry. Inserting or removing a string shifts every later entry, so the
 * constant values and the array order must change together.
 */
package oracle.ideimpl.palette2;

import oracle.ide.util.ArrayResourceBundle;

public final class PaletteArb_pt_BR extends ArrayResourceBundle
{

  /**
   * Each constant is a zero-based position in contents, not a key looked up by name; LIST_VIEW =
   * 1, for example, selects the second string. Several positions hold identical text, such as
   * ALLPAGES_GROUPNAME, ALLPAGES_PAGENAME and both ALLPAGES descriptions, yet each still needs its
   * own slot.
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
   * DECLAREDPALETTE1PAGES and DECLAREDPALETTE1PAGEPROVIDER (30) select fully qualified class names
   * rather than display text, and the zh_CN class carries the identical literals at the same
   * positions.
   */
  public static final int DECLAREDPALETTE1PAGES = 8;
  public static final int MY_COMPONENTS_CODESNIPPETS = 9;
  public static final int COMPONENT_PALETTE_TAB = 10;
  public static final int ICON_VIEW = 11;
  /**
   * Entry 21, like entry 60, embeds the literal token {0} in its sentence, so whatever shows it
   * supplies the value for that slot.
   */
  public static final int SECTION_UPDATECAPTION = 12;
  public static final int CODE_SNIPPET_IMAGE_IS_NOT_VALID = 13;
  public static final int CODE_SNIPPET_NAME_REQUIRED = 14;
  public static final int PALETTE_REMOVE_FROM_FAVORITES = 15;
  public static final int MY_COMPONENTS_RECENTLYUSEDMSG = 16;
  public static final int INACTIVE = 17;
  public static final int PALETTE_NEW_CODE_SNIPPET = 18;
  public static final int SECTION_NAME = 19;
  public static final int FILTER_BY = 20;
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
  /**
   * PALETTE_MNEMONIC maps to the one-letter string P, and PALETTE_ICON (35) and JSP_ICON (44) map
   * to image paths that begin with a slash; all three are identical in the zh_CN class.
   */
  public static final int SEARCH_RESULTS = 31;
  public static final int PROJECT_TECHNOLOGIES = 32;
  public static final int SECTION_ADDCAPTION = 33;
  public static final int CODE_SNIPPET_SNIPPET = 34;
  public static final int PALETTE_ICON = 35;
  /**
   * The four CODESNIPPETMSG constants run in reverse against the array: MSG1 is 52, MSG2 is 47,
   * MSG3 is 46 and MSG4 is 45. Read by suffix they form one instruction, a heading followed by
   * alternatives ending in ou, so code that builds that text must go by constant name, not by
   * adjacent index.
   */
  public static final int CODE_SNIPPET_NAME = 36;
  public static final int PALETTE_UPDATE_CODE_SNIPPET = 37;
  public static final int MY_COMPONENTS_FAVORITES = 38;
  public static final int CODE_SNIPPET_BROWSE = 39;
  public static final int PALETTE_MNEMONIC = 40;
  public static final int SECTION_NEW = 41;
  public static final int MY_COMPONENTS_FAVORITES_DESCRIPTION = 42;
  public static final int MY_COMPONENTS_RECENTLYUSED = 43;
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
  public static final int CODE_SNIPPET_NAME_EXISTS = 60;

  /**
   * Returns the one static array itself, the same instance on every call, as the only source of
   * entries this class gives its ArrayResourceBundle base.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Position n must hold the text for the constant whose value is n. Accented letters are written
   * as Unicode escape sequences, which the Java compiler turns into characters, so the source
   * stays plain ASCII.
   */
  private static final Object[] contents =
  {
    "Para adicionar componentes a esta lista, clique com o bot\u00E3o direito na p\u00E1gina de paletas e escolha \"Adicionar a Favoritos\" no menu.",
    "View em &Lista",
    "Propriedades da &Paleta",
    "I&magem:",
    "Editar Excerto de C\u00F3digo",
    "Excertos de C\u00F3digo",
    "Todas as P\u00E1ginas",
    "&Todas as Tecnologias",
    "oracle.ideimpl.palette.pageprovider.DeclaredPalette1Pages",
    "Excertos de C\u00F3digo",
    "Componentes",
    "View do &\u00CDcone",
    "Renomear Se\u00E7\u00E3o",
    "A imagem n\u00E3o \u00E9 v\u00E1lida. Escolha uma imagem v\u00E1lida.",
    "O excerto requer um nome.",
    "Remover de &Favoritos",
    "\u00C0 medida que voc\u00EA usa os componentes, eles aparecem automaticamente aqui. Os mais recentemente usados aparecem em primeiro.",
    "N\u00E3o H\u00E1 Componentes",
    "Novo Excerto de C\u00F3digo...",
    "&Nome:",
    "&Filtrar Por",
    "J\u00E1 existe uma se\u00E7\u00E3o com o nome {0}. O nome deve ser exclusivo.",
    "Nenhum resultado a ser exibido.",
    "A se\u00E7\u00E3o requer um nome.",
    "O excerto est\u00E1 vazio.",
    "Paleta de Componentes",
    "Todas as P\u00E1ginas",
    "Selecionar Origem da Imagem",
    "Novo Excerto de C\u00F3digo",
    "Meu Componentes",
    "oracle.ideimpl.palette.pageprovider.DeclaredPalette1PageProvider",
    "Resultados da Pesquisa",
    "Tecnologias de &Projetos",
    "Nova Se\u00E7\u00E3o",
    "&C\u00F3digo:",
    "/oracle/ideimpl/icons/images/component.png",
    "&Nome:",
    "Editar Excerto de C\u00F3digo...",
    "Favoritos",
    "&Procurar...",
    "P",
    "Nova Se\u00E7\u00E3o...",
    "Favoritos",
    "Usados Recentemente",
    "/oracle/ideimpl/icons/images/palette/jsp.gif",
    "Clique no bot\u00E3o direito e escolha \"Novo Excerto de C\u00F3digo\" no menu.",
    "Cole um excerto de c\u00F3digo da \u00C1rea de Transfer\u00EAncia, ou",
    "Arraste um excerto de c\u00F3digo selecionado do editor e solte-o aqui, ou",
    "Pesquisando...",
    "Renomear Se\u00E7\u00E3o...",
    "&Ajuda",
    "Usados Recentemente",
    "Para adicionar um componente \u00E0 lista:",
    "Deletar Excerto de C\u00F3digo",
    "Nome do Grupo exigido n\u00E3o encontrado",
    "Meu Componentes",
    "Deletar Se\u00E7\u00E3o",
    "Adicionar a &Favoritos",
    "Todas as P\u00E1ginas",
    "Todas as P\u00E1ginas",
    "J\u00E1 existe um excerto de c\u00F3digo chamado {0}. O nome deve ser exclusivo."
  };
}
