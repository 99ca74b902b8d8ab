/*
 * Wraps the hash structure of one declared palette section and exposes its name, section id and
 * its "item" entries as DeclaredItem wrappers. toString prints the section line followed by each
 * item's own text.
 */
package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

public class DeclaredSection extends HashStructureAdapter {

  /**
   * Public as well as reachable through getInstance; both give the same wrapper.
   */
  public DeclaredSection(HashStructure hash) {
    super(hash);
  }

  static public DeclaredSection getInstance(HashStructure hash) {
    return new DeclaredSection(hash);
  }

  public String getName() {
    return _hash.getString("name/#text");
  }

  public String getSectionId() {
    return _hash.getString("sectionId/#text");
  }

  // returns the declared items associated with this section
  public Collection<DeclaredItem> getItems() {
    // Null when no "item" entries exist, and DeclaredPages.addPage skips the section's items in
    // that case.
    final List<HashStructure> data = _hash.getAsList("item");
    if (data != null) {
      final List<DeclaredItem> items = new ArrayList<DeclaredItem>(data.size());
      for (HashStructure h : data) {
        items.add(DeclaredItem.getInstance(h));
      }
     
      return Collections.unmodifiableList(items);
    }
    return null;
  }

  // a custom toString method

  @Override
  public String toString() {
    // Missing name or id are shown as "null" through String.valueOf.
    String temp = String.format("DeclaredSection[ name=%s, sectionId=%s ] \n", 
                                String.valueOf(getName()), 
                                String.valueOf(getSectionId()));
   // process the individual items associated with this section
    Collection<DeclaredItem> items = getItems();
    if (items != null) {
      for (DeclaredItem item: items) {
        temp = temp+item.toString();                                                                
      }
    }
    return temp;
  }


} // class
