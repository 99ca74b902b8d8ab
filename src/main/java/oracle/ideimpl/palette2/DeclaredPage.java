/*
 * Wraps the hash structure of one declared palette page and reads each value on demand through
 * path keys such as "name/#text", caching nothing. List getters flatten nested elements into
 * unmodifiable lists and return null when the outer element is absent. DeclaredPages relies on
 * that null, for example treating a page with neither showForTypes nor type as one matched by
 * technology scopes or page context. getGroups wraps each "group" entry in a DeclaredGroup, and
 * toString appends each group's own text to the page summary.
 */
package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.ide.palette2.DefaultPalettePage;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

final public class DeclaredPage extends HashStructureAdapter {

  /**
   * Private, so instances are created only through getInstance.
   */
  private DeclaredPage(HashStructure hash) {
    super(hash);
  }

  static public DeclaredPage getInstance(HashStructure hash) {
    return new DeclaredPage(hash);
  }

  public String getName() {
    return _hash.getString("name/#text");
  }

  public String getDescription() {
    return _hash.getString("description/#text");
  }

  public String getIcon() {
    return _hash.getString("icon/#text");
  }

  public String getPageId() {
    return _hash.getString("pageId/#text");
  }

  public String getPageEditor() {
    return _hash.getString("pageEditor/#text");
  }

  public String getProjectConfiguration() {
    return _hash.getString("projectConfiguration/#text");
  }

  /**
   * Each "type" child of every showForTypes entry becomes one record pairing its text with its
   * asPreferredPage flag. For example, one showForTypes holding two type children yields two
   * records.
   */
  public List<DefaultPalettePage.ShowForTypeRecord> getShowForTypes() {
    List<HashStructure> data = _hash.getAsList("showForTypes");
    // Null, not an empty list, marks an absent showForTypes element, which lets DeclaredPages fall
    // back to the single type value.
    if (data == null) {
      return null;
    }
    List<DefaultPalettePage.ShowForTypeRecord> types = new ArrayList<DefaultPalettePage.ShowForTypeRecord>();
    for (HashStructure h : data) {
      List<HashStructure> data2 = h.getAsList("type");
      for (HashStructure h2 : data2) {
        String type = h2.getString("#text");
        boolean preferred = h2.getBoolean("asPreferredPage");
        types.add(new DefaultPalettePage.ShowForTypeRecord(type, preferred));
      }
    }

    return Collections.unmodifiableList(types);
  }

  /**
   * Works like getShowForTypes: the "technologyScope" children of every technologyScopes entry are
   * collected in document order.
   */
  public List<String> getTechnologyScopes() {
    List<HashStructure> data = _hash.getAsList("technologyScopes");
    if (data == null) {
      return null;
    }
    List<String> scopes = new ArrayList<String>();
    for (HashStructure h : data) {
      List<HashStructure> data2 = h.getAsList("technologyScope");
      for (HashStructure h2 : data2) {
        scopes.add(h2.getString("#text"));
      }
    }

    return Collections.unmodifiableList(scopes);
  }

  public String getType() {
    return _hash.getString("type/#text");
  }

  public String getPageContext() {
    return (_hash.getString("pageContextClassName/#text"));
  }

  // returns the declared groups
  public Collection<DeclaredGroup> getGroups() {
    // With no "group" entries the result is null, so callers must check before iterating.
    final List<HashStructure> data = _hash.getAsList("group");
    if (data != null) {
      final List<DeclaredGroup> groups = new ArrayList<DeclaredGroup>(data.size());
      for (HashStructure h : data) {
        groups.add(DeclaredGroup.getInstance(h));
      }
      return Collections.unmodifiableList(groups);
    }
    return null;
  }

  // a custom toString method

  @Override
  public String toString() {
    // String.valueOf prints absent values as "null", and each getter re-reads the hash, so the
    // text reflects the structure as it is now.
    String temp = String.format("DeclaredPage[ name=%s, description=%s, pageId=%s, ShowForTypes=%s, TechnologyScope=%s, Type=%s, PageContext=%s ] \n", 
                                String.valueOf(getName()), String.valueOf(getDescription()),String.valueOf(getPageId()),
                                 String.valueOf(getShowForTypes()), String.valueOf(getTechnologyScopes()), String.valueOf(getType()), 
                                 String.valueOf(getPageContext()));
    // process the groups associated with this page
    Collection<DeclaredGroup> groups = getGroups();
    if (groups != null) {
      for (DeclaredGroup group: groups) {
        // Each group's text follows the page line, and the page line ends in a newline.
        temp = temp + group.toString();
      }
    }
    return temp;
  }
} // DeclaredPage
