package oracle.ideimpl.palette2;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;

/**
 * MyComponents group whose visibility depends on the active view.
 */
public class MyComponentsCodeSnippetGroup extends MyComponentsGroup {
    public MyComponentsCodeSnippetGroup(String name, String description, String icon, String groupId, String groupEditor,
                                        String projectConfiguration, List<String> showForTypes,
                                        List<String> technologyScopes, String type) {
        super(name, description, icon, groupId, groupEditor, projectConfiguration, showForTypes, technologyScopes, type);
    }

    /**
     * Return whether the "Snippet" group in the MyComponents palette is applicable to the given context.  The
     * "Snippet" MyComponents group is only applicable if the active view of the specified context is an
     * instance of CodeEditor.
     */
    @Override
    public boolean isVisible(Context context) {
        // A null context is never visible. Otherwise the group is visible only while the active
        // view is a CodeEditor.
        return (context != null ? context.getView() instanceof CodeEditor : false);
    }
}
