// Stand-in for the host IDE: a project's technology settings, from the setting ide.project.technologies.
package oracle.ide.model;

import java.util.Arrays;

import oracle.ide.config.IdeSettings;

public class TechnologyScopeConfiguration {
    public static TechnologyScopeConfiguration getInstance(Node project) {
        return new TechnologyScopeConfiguration();
    }

    /** The comma-separated keys of ide.project.technologies (the same for every project); none when unset. */
    public TechnologyScope getTechnologyScope() {
        String keys = IdeSettings.get("ide.project.technologies", "");
        return new TechnologyScope(Arrays.stream(keys.split(",")).map(String::trim)
                                         .filter(k -> !k.isEmpty()).toArray(String[]::new));
    }
}
