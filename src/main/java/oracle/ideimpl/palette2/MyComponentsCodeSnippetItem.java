/*
 * Palette item that carries snippet text under the "codeSnippet" data key and names the
 * transferable class used when it is dropped. Its id is the provider class name plus the item
 * name, and its description is a shortened preview of the snippet.
 */
package oracle.ideimpl.palette2;

import oracle.ide.palette2.DefaultPaletteItem;

public class MyComponentsCodeSnippetItem extends DefaultPaletteItem {
    static final String PROVIDER_ID = MyComponentsPageProvider.class.getName();

    /**
     * Create a palette item used to hold code snippet text
     */
    public MyComponentsCodeSnippetItem(String name, String iconUrl, String snippet) {
        // Example: a name of Loop gives oracle.ideimpl.palette2.MyComponentsPageProvider.Loop, so
        // two items with the same name get the same id.
        String itemId = PROVIDER_ID + "." + name;
        setName(name);
        setDescription(PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETS_DESCRIPTION));
        setIcon(iconUrl);
        setItemId(itemId);
        setProviderId(PROVIDER_ID);

        // Set the Palette entry to use our custom droppable class
        setData("editor", "oracle.jdevimpl.palette.MyComponentsCodeSnippetTransferable");
        // set user data
        setData("codeSnippet", snippet);
    }

    /**
     * Update snippet data
     */
    public void updateCodeSnippet(String iconUrl, String snippet) {
        setIcon(iconUrl);
        setData("codeSnippet", snippet);
    }

    /**
     * Overrides the fixed description set in the constructor. A snippet longer than 50 characters
     * is cut to 50 and gets "...", so 60 characters yield 53; an empty or absent snippet yields
     * null.
     */
    @Override
    public String getDescription() {
        String snippet = null;
        String text = (String)getData("codeSnippet");
        if (text != null) {
            boolean appendElipse = false;
            int len = text.length();
            if (len > 0) {
                if (len > 50) {
                    len = 50;
                    appendElipse = true;
                }
                snippet = text.substring(0, len);
                if (appendElipse) {
                    snippet += "...";
                }
            }

        }
        return snippet;
    }
}
