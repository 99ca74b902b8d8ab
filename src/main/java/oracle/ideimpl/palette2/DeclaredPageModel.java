package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.ide.log.LogManager;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * Read-only view over the whole palette declaration: page providers, pages and palette1 page
 * exclusions.
 */
final public class DeclaredPageModel extends HashStructureAdapter {

  private DeclaredPageModel(HashStructure hash) {
    super(hash);
  }

  static public DeclaredPageModel getInstance(HashStructure hash) {
    return new DeclaredPageModel(hash);
  }

  //
  // Here we extract the strings that correspond to the pageProviders classname attributes
  public List<String> getProviders() {
    // Null when no pageProvider element exists; otherwise the providerClassName texts of all
    // providers, in document order.
    List<HashStructure> data = _hash.getAsList("pageProvider");
    if (data == null) {
      return null;
    }
    List<String> providers = new ArrayList<String>();
    for (HashStructure h : data) {
      List<HashStructure> data2 = h.getAsList("providerClassName");
      for (HashStructure h2 : data2) {
        providers.add(h2.getString("#text"));
      }
    }

    return Collections.unmodifiableList(providers);
  }

  // Here we extract a DeclaredPage for each of the declared page elements.

  public List<DeclaredPage> getPages() {
    // Null when no page element exists; DeclaredPages treats that as nothing to add.
    List<HashStructure> data = _hash.getAsList("page");
    if (data == null) {
      return null;
    }
    List<DeclaredPage> pages = new ArrayList<DeclaredPage>(data.size());
    for (HashStructure h : data) {
      pages.add(DeclaredPage.getInstance(h));
    }

    return Collections.unmodifiableList(pages);
  }

  /**
   * The pageName texts of all palette1PageExclusions elements; null when the element is absent.
   */
  public List<String> getPalette1PageExclusions() {
    List<HashStructure> data = _hash.getAsList("palette1PageExclusions");
    if (data == null) {
      return null;
    }
    List<String> pageNames = new ArrayList<String>();
    for (HashStructure h : data) {
      List<HashStructure> data2 = h.getAsList("pageName");
      if (data2 == null) {
        continue;
      }
      for (HashStructure h2 : data2) {
        pageNames.add(h2.getString("#text"));
      }
    }

    return Collections.unmodifiableList(pageNames);
  }

  // This is a custom method that prints the structure to the log.

  public void toLog() {
    // A failing log call is ignored for that entry only, so the remaining providers and pages are
    // still written.
    String temp;
    List<String> providers = getProviders();
    if (providers != null) {
      for (String provider : providers) {
        temp = String.format("PageProvider [ classname=%s ] \n", provider);
        try {
          // finally, stick it in the log
          LogManager.getLogManager().getMsgPage().log(temp);
        } catch (Exception ex) {
          ; /* no op */
        }
      } // all provider elements
    }

    // Process the page elements

    List<DeclaredPage> pages = getPages();
    if (pages != null) {
      for (DeclaredPage page : pages) {
        try {
          // all declared pages are emitted here
          LogManager.getLogManager().getMsgPage().log(page.toString() + "\n");
        } catch (Exception ex) {
          ; /* no op */
        }
      }
    }
  }
} // DeclaredPageModel
