/*
 * Builds a palette group from a name, description, icon and optional metadata, storing each
 * metadata value under a fixed string key through setData, so callers read it back with getData
 * and that same key.
 */
package oracle.ideimpl.palette2;

import java.util.List;

import oracle.ide.palette2.DefaultPaletteGroup;
import oracle.ide.palette2.PaletteSection;

/**
 * MyComponents specific implementation of the PaletteGroup interface.
 *
 */
public class MyComponentsGroup extends DefaultPaletteGroup {
  public MyComponentsGroup() {
  }

  public MyComponentsGroup(String name,
                           String description,
                           String icon,
                           String groupId,
                           String groupEditor,
                           String projectConfiguration,
                           List<String> showForTypes,
                           List<String> technologyScopes,
                           String type) {
    super();
    // Name, description and icon are passed on even when null, unlike the keyed values below.
    setName(name);
    setDescription(description);
    setIcon(icon);

    // Only null is skipped here, so an empty string is still stored; any key whose argument was
    // null gets no entry from this constructor.
    if (groupId != null) {
      setData("groupId", groupId);
    }

    if (groupEditor != null) {
      setData("groupEditor", groupEditor);
    }

    if (projectConfiguration != null) {
      setData("projectConfiguration", projectConfiguration);
    }

    // The lists are handed to setData as they are.
    if (showForTypes != null) {
      setData("showForTypes", showForTypes);
    }

    if (technologyScopes != null) {
      setData("technologyScopes", technologyScopes);
    }

    if (type != null) {
      setData("type", type);
    }
  }

    /**
     * Removes the provided section.
     *
     * @param section The section to remove.
     */
    @Override
    public void removeSection(PaletteSection section) {
        super.removeSection(section);
    }
}
