/*
 * German string table for the palette, holding 61 entries at indexes 0 to 60. The constants repeat
 * PaletteArb's values, and each one is the position of its message in contents. The position of
 * every entry must therefore match the English table, or a lookup returns the wrong text. Its name
 * carries the _de suffix used by Java resource bundle lookup for the German locale.
 */
package oracle.ideimpl.palette2;

import oracle.ide.util.ArrayResourceBundle;

public final class PaletteArb_de extends ArrayResourceBundle
{
    // Class - unique identifier for each message

    public static final int MY_COMPONENTS_FAVORITESMSG = 0;

    /**
     * Each value is an index into contents below; it is the same number PaletteArb uses, so code
     * holding either constant reads the same entry.
     */
    public static final int LIST_VIEW = 1;

    public static final int PALETTE_PROPERTIES = 2;

    public static final int CODE_SNIPPET_IMAGE = 3;

    public static final int CODE_SNIPPET_UPDATECAPTION = 4;

    public static final int MY_COMPONENTS_CODESNIPPETS_DESCRIPTION = 5;

    public static final int ALLPAGES_GROUPNAME = 6;

    public static final int ALL_TECHNOLOGIES = 7;

    /**
     * Entries 8 and 30 are class names rather than display text, so they stay unchanged in this
     * table.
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
     * Entry 21 keeps the {0} placeholder that the section dialog fills with the rejected name; a
     * translation without it would drop the name from the message.
     */
    public static final int SECTION_NAME_EXISTS = 21;

    public static final int SEARCH_NORESULTS = 22;

    /**
     * Entry 23 is the error the section dialog shows for a blank or whitespace-only name.
     */
    public static final int SECTION_NAME_REQUIRED = 23;

    public static final int CODE_SNIPPET_SNIPPET_REQUIRED = 24;

    /**
     * Entry 25 is the title of the section dialog's error boxes.
     */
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
     * Entries 35 and 44 are resource paths to images, not text, and match the English table
     * exactly.
     */
    public static final int PALETTE_ICON = 35;

    public static final int CODE_SNIPPET_NAME = 36;

    public static final int PALETTE_UPDATE_CODE_SNIPPET = 37;

    /**
     * Entry 38 is "Favoriten". When this table is in use, the section dialog compares group names
     * with this text to decide between favorites and code snippets, so changing it changes that
     * choice.
     */
    public static final int MY_COMPONENTS_FAVORITES = 38;

    public static final int CODE_SNIPPET_BROWSE = 39;

    /**
     * Entry 40 is the single letter "P", kept the same as in the English table.
     */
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

    /**
     * The highest index; a new message needs a new constant and a new entry at the same position
     * in both tables.
     */
    public static final int CODE_SNIPPET_NAME_EXISTS = 60;

    // loadResources

    protected Object[] getContents()
    {
        // Supplies the array that the ArrayResourceBundle base reads by index.
        return contents;
    }

    /**
     * Several entries share a line here, so count positions carefully when editing. Identical
     * strings such as "&Name:" at 19 and 36, or "Favoriten" at 38 and 42, are separate entries.
     */
    private static final Object[] contents =
    {
        "Um dieser Liste Komponenten hinzuzufügen, klicken Sie mit der rechten Maustaste auf die"
        + " Palettenseite und wählen im Menü die Option \"Zu Favoriten hinzufügen.\"", "&Listenansicht",
        "&Paletteneigenschaften", "&Bild:", "Code-Auszug bearbeiten", "Code-Auszüge", "Alle Seiten",
        "&Alle Technologien",
        "oracle.ideimpl.palette.pageprovider.DeclaredPalette1Pages", "Code-Auszüge",
        "Komponenten", "&Symbolansicht", "Abschnitt umbenennen",
        "Das Bild ist ungültig. Wählen Sie ein gültiges Bild aus.",
        "Für den Auszug ist ein Name erforderlich.", "Aus Favoriten &entfernen",
        "Wenn Sie Komponenten verwenden, werden diese automatisch hier angezeigt. Die zuletzt benutzte"
        + " Komponente steht an erster Stelle.", "Keine Komponenten",
        "Neuer Code-Auszug...", "&Name:", "&Filtern nach",
        "Es ist bereits ein Abschnitt mit dem Namen {0} vorhanden. Der Name muss eindeutig sein.",
        "Keine Ergebnisse für die Anzeige vorhanden", "Für den Abschnitt ist ein Name erforderlich.",
        "Der Auszug ist leer.", "Komponentenpalette", "Alle Seiten",
        "Bildquelle wählen", "Neuer Code-Auszug", "Meine Komponenten",
        "oracle.ideimpl.palette.pageprovider.DeclaredPalette1PageProvider",
        "Suchergebnisse", "&Projekttechnologien", "Neuer Abschnitt", "&Code:",
        "/oracle/ideimpl/icons/images/component.png", "&Name:","Code-Auszug bearbeiten...",
        "Favoriten", "&Durchsuchen...", "P", "Neuer Abschnitt...", "Favoriten",
        "Zuletzt benutzt", "/oracle/ideimpl/icons/images/palette/jsp.gif",
        "klicken Sie mit der rechten Maustaste, und wählen Sie im Menü die Option \"Neuer Code-Auszug.\"",
        "fügen Sie einen Code-Auszug aus der Zwischenablage ein, oder",
        "Ziehen Sie einen gewählten Code-Auszug aus dem Editor hierher, oder", "Suchen...",
        "Abschnitt umbenennen...", "&Hilfe", "Zuletzt benutzt",
        "So fügen Sie einer Liste eine Komponente hinzu:", "Code-Auszug löschen",
        "Erforderlicher Gruppenname fehlt", "Meine Komponenten", "Abschnitt löschen",
        "Zu &Favoriten hinzufügen", "Alle Seiten", "Alle Seiten",
        "Es ist bereits ein Code-Auszug mit dem Namen {0} vorhanden. Der Name muss eindeutig sein."
    };
}
