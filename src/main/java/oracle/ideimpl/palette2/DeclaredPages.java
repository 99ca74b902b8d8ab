package oracle.ideimpl.palette2;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.ide.extension.ExtensionRegistry;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.DocumentExtensions;
import oracle.ide.config.IdeSettings;
import oracle.ide.model.Node;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.ide.net.URLFileSystem;
import oracle.ide.palette2.DefaultPaletteGroup;
import oracle.ide.palette2.DefaultPaletteItem;
import oracle.ide.palette2.DefaultPalettePage;
import oracle.ide.palette2.DefaultPaletteSection;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PalettePageContext;
import oracle.ide.palette2.PalettePages;
import oracle.ide.palette2.PalettePagesListener;

/**
 * The DeclaredPages class is the implementation for a collection of palette 
 * page descriptions that are constructed from a parsed xml file.
 *
 */

public class DeclaredPages extends PalettePages {

  // The fully qualified class name associated with the DeclaredPageProvider class.
  private static final String DECLAREDPROVIDER_ID = DeclaredPageProvider.class.getName();

  // This singleton is used internally for dealing with the special case where no showForTypes entry matches
  private final static DefaultPalettePage.ShowForTypeRecord NULL_SHOW_FOR_TYPE_RECORD = new DefaultPalettePage.ShowForTypeRecord(null);

  //
  // The palette model is comprised by a collection of pages. Pages contain groups and groups contain sections.
  // All items get stored in a section.

  // list of listeners
  protected List<PalettePagesListener> palettePagesListeners;

  // list of palette pages
  protected List<PalettePage> palettePages;

  /**
   * The first page added as preferred; later preferred pages never replace it. Null when none
   * qualified.
   */
  private PalettePage _preferredPage;

  private void initPalettePages() {
    palettePages = new ArrayList<PalettePage>();
  }

  // constructor here

  public DeclaredPages(Context context) {
    // The list is created before any early return, so getPages never sees a null list even when
    // there is no node or URL.
    initPalettePages();

    URL url = null;

    // assemble current node and url info
    Node node = context.getNode();
    if (node != null) {
      url = context.getNode().getURL();
    }

    // Without a URL there is no suffix to match, so this instance stays empty.
    if (url == null) {
      return;
    }

    // The text after the last period of the URL suffix; for ".jspx" this gives "jspx", and "" when
    // there is no period.
    String pageType = getSuffix(url);

    String[] keys = TechnologyScopeConfiguration.getInstance(context.getProject()).getTechnologyScope().getTechnologyKeys();
    // Null keys count as zero scopes, which turns off every technology scope check below.
    int nuScopes = (keys != null) ? keys.length : 0;

    final PaletteHook hook = (PaletteHook) ExtensionRegistry.getExtensionRegistry().getHook(PaletteHook.NAME);
    final DeclaredPageModel model = hook.getPageModel();

    final List<DeclaredPage> dclPages = model.getPages();

    // check if we actually have anything to do. In some cases, no declared pages will be found.
    if (dclPages == null) {
      return;
    } //dclPageModel

    // Iterate the pages in the model and when deemed appropriate, add these to the palette model data structure.
    // A page is matched either by its showForTypes / type entries or, when it has none, by its
    // technology scopes or its page context class.

    for (final DeclaredPage dclPage : dclPages) {
      // Build the Page parts, these remain unchanged by the subsequent actions
      final List<String> technologyScopes = dclPage.getTechnologyScopes();

      // does this page have type information that we want.
      if ((dclPage.getShowForTypes() == null) && (dclPage.getType() == null)) {
        // This probably means that we are dealing with a page that defines groups for
        // a particular set of technologies. If we trip across a technologyScope entry, we will attempt to match
        // this page if at least one technology scope key is defined.

        if ((nuScopes > 0) && (technologyScopes != null)) {
          // We determine if at least one technologyScopes element matches one of the current keys

          if (_checkTechnologyScopes(keys, technologyScopes)) {
            // It was a big match for us. add the page now
            addPage(dclPage, false);
          }

        } //checkDefScope

        else {

          // Here we actually have a page without a technology scope to qualify it
          // so we must rely on the page context class to decide

          String pageContext = dclPage.getPageContext();
          // Reached only when there are no scope keys or the page declares no scopes; a page whose
          // scopes exist but do not match is never tried against its context class.
          if ((pageContext != null) && (pageContext.length() > 0)) {
            try {
              // The class is loaded by name and built with its no-arg constructor. Any failure,
              // including a wrong type or showPage throwing, skips the page silently.
              PalettePageContext dclContext = (PalettePageContext) Class.forName(pageContext).newInstance();
              if (dclContext.showPage(context)) {
                // We want this page, so add the page in. This is just PalettePageContext version of the
                // technology scope check
                addPage(dclPage, dclContext.isPreferred(context));
              } //showPage
            } // try
            catch (Exception ex) {
              ; /* no op */
            } //catch
          } //pageContext


        } //scopes
      } // Page types.
      else { // there has to be some suggestion that we have one or more showForTypes entries for this page
        // This is the digested version of the showForTypes and their individual asPreferredPage values.
        final DefaultPalettePage.ShowForTypeRecord rec = _getShowForTypeRecord(dclPage, pageType);

        // A null docType means no declared type matched this file, and such a page is never added.
        if (rec.docType != null) {
          // the page is designed to match a type that is suitable for use here.

          // If we have to match the tech. scope then do that now.. and if not just
          // match up the type and move along
          if ((nuScopes != 0) && (technologyScopes != null)) {
            // When both keys and page scopes exist, a type match alone is not enough; a scope must
            // match as well.
            if (_checkTechnologyScopes(keys, technologyScopes)) {
              addPage(dclPage, _isPreferredPage(rec, pageType));
            }
          } // checkDefScope
          else { // no scopes, use the type
            addPage(dclPage, _isPreferredPage(rec, pageType));
          }
        } //could this page be use TechScope
      } //assert full scope required
    } // for

  } // Constructor

  //
  // abstract implementation for the getPages method.. returns an unmodifiable collection
  // representing the current collection of palette pages
  //

  public Collection<PalettePage> getPages() {
    // A read-only view over the live list, not a copy.
    return Collections.unmodifiableList(palettePages);
  } //getPages


  //
  // We find the requested PaletteItem among the pages of this provider and return the first one found.

  public PaletteItem getItem(String providerId, String itemId) {
    // Null or empty ids return null without searching.
    if (providerId == null || providerId.length() == 0 || itemId == null || itemId.length() == 0) { 
      return null;
    }
  
    PaletteItem paletteItem = null;

    // Only items built in addPage carry DECLAREDPROVIDER_ID, so any other provider id finds
    // nothing. The cast below holds because addPage only adds DefaultPalettePage instances.
    if (providerId.equals(DECLAREDPROVIDER_ID)) {
      for (PalettePage palettePage: palettePages) {
        DefaultPalettePage defPage = (DefaultPalettePage)palettePage;
        // Pages are searched in the order they were added, and the first hit wins.
        paletteItem = defPage.getItem(itemId);
        if (paletteItem != null) {
          break;
        }
      } //for pages
    }
 
    return paletteItem;
  }; //getItem


  //
  // getPreferredPage  return the cached DefaultPalettePage that has been
  // identified with the asPreferredPage = true. A null result might be expected sometimes.

  @Override
  public PalettePage getPreferredPage() {
    return _preferredPage;
  }


  //
  // Add a listener to this palette pages, unless it is already registered.

  public void addPalettePagesListener(PalettePagesListener listener) {
    // The list is created lazily; a listener already present, compared by equals, is not added
    // twice.
    if (palettePagesListeners == null) {
      palettePagesListeners = new ArrayList<PalettePagesListener>();
    }
    if (!palettePagesListeners.contains(listener)) {
      palettePagesListeners.add(listener);
    }
  } //addListener


  //
  // Remove a listener from this palette pages.

  public void removePalettePagesListener(PalettePagesListener listener) {
    // Removing before any listener was added does nothing.
    if (palettePagesListeners != null) {
      palettePagesListeners.remove(listener);
    }
  } // remListener


  //
  // Create a page, its groups and sections, and then plug in the declared items.
  // We convert the declared details of the page into a PageRecord for
  // use by the DefaultPalettePage.

  private void addPage(DeclaredPage dclPage, boolean asPreferredPage) {
    // create the palette page from the declared page information.
    DefaultPalettePage page = new DefaultPalettePage(new DefaultPalettePage.PageRecord(
                                                                      dclPage.getName(), dclPage.getDescription(), dclPage.getIcon(),
                                                                      dclPage.getPageId(), dclPage.getPageEditor(), dclPage.getProjectConfiguration(),
                                                                      dclPage.getShowForTypes(), dclPage.getTechnologyScopes(),
                                                                      dclPage.getType(), dclPage.getPageContext()
                                                                    ));

    // The preferred page is fixed when it is created, before its groups are filled in.
    if (asPreferredPage && (_preferredPage == null)) {
      _preferredPage = page;
    } //prefPage

    // assert and insert the attributes for the groups and sections on this page.

    Collection<DeclaredGroup> groups = dclPage.getGroups();
    if (groups != null) {

      for (DeclaredGroup dclGroup : groups) {

        // create the palette group from the supplied group information.
        DefaultPaletteGroup dfltGroup = new DefaultPaletteGroup(
                                                                  dclGroup.getName(), dclGroup.getDescription(), dclGroup.getIcon(),
                                                                  dclGroup.getGroupId(), dclGroup.getGroupEditor(), dclGroup.getProjectConfiguration(),
                                                                  dclGroup.getShowForTypes(), dclGroup.getTechnologyScopes(),
                                                                  dclGroup.getType()
                                                                );

        // Groups, sections and items keep their declaration order.
        page.addGroup(dfltGroup);

        // process any sections for this group
        Collection<DeclaredSection> sections = dclGroup.getSections();
        if (sections != null) {

          for (DeclaredSection dclSection : sections) {
            // create a section and add the items that belong to that section

            DefaultPaletteSection dfltSection = new DefaultPaletteSection(dclSection.getName(), dclSection.getSectionId());
            dfltGroup.addSection(dfltSection);

            // Process the declared items that belong to this section
            Collection<DeclaredItem> items = dclSection.getItems();
            if (items != null) {

              for (DeclaredItem dclItem : items) {

                // Every item is tagged with DECLAREDPROVIDER_ID so that getItem can find it by
                // provider id.
                DefaultPaletteItem dfltItem = new DefaultPaletteItem(
                                                                       dclItem.getName(), dclItem.getDescription(), dclItem.getIcon(),
                                                                       dclItem.getItemId(), DECLAREDPROVIDER_ID, dclItem.getEditor(),
                                                                       dclItem.getTechnologyScopes(), dclItem.getType(), dclItem.getInfo(),
                                                                       dclItem.getClassPath(), dclItem.getClassName(), dclItem.getLibrary(),
                                                                       dclItem.getWeight(), dclItem.getHelpable(), dclItem.getSearchTextContext()
                                                                     );
                dfltSection.addItem(dfltItem);


              } //next item


            } //items
          } //next section
        } //sections ref.
      } //for next group
    } //groups ref

    // The page becomes visible in palettePages only after all of its groups, sections and items
    // are attached.
    palettePages.add(page);
  } //addPage


  static String getSuffix(URL url) {
    final String suffix = URLFileSystem.getSuffix(url);

    int period = suffix.lastIndexOf(".");
    if (period != -1) {
      return (suffix.substring(period + 1));
    }
    return ("");
  }

  // returns true when the suffix is one of the file extensions listed for the document of the given type
  static boolean isCorrectNode(String suffix, String type) {
    // Returns false whenever the settings, the document-extensions data or the record for the type
    // is missing.
    if ((suffix == null) || (type == null)) {
      return false;
    }

    final IdeSettings ideSettings = Ide.getSettings();

    if (ideSettings == null) {
      return false;
    }

    DocumentExtensions ext = (DocumentExtensions) ideSettings.getData("document-extensions-options");

    if (ext == null) {
      return false;
    }

    // here we do a look up. This is extracted by the type presently.
    // we return true when the suffix test key is found in the extensions object.
    final DocumentExtensions.DocRecord rec = ext.findDocumentFromExtension("." + type);

    if (rec == null) {
      return false;
    }

    // for each of the extensions (i.e, java.xml, tld, etc..)
    for (Iterator iter = rec.getExtensions().iterator(); iter.hasNext(); ) {
      DocumentExtensions.ExtInfo info = (DocumentExtensions.ExtInfo) iter.next();
      String extension = info.getExtension();

      // we return true if we find a match for the declared file type.
      if (extension.equals("." + suffix)) {
        // Both sides include the leading period, and the comparison is case-sensitive.
        return true;
      }
    }

    // otherwise false is the only answer available to us here.
    return false;
  }

  //
  // Evaluations for showForTypes element testing.

  // Digest the showForTypes records and find an entry matching this page type. If none
  // matches, we return an empty element, one with the docType undefined (null).

  private DefaultPalettePage.ShowForTypeRecord _getShowForTypeRecord(DeclaredPage dclPage, String pageType) {
    // Only called when showForTypes or type is present. A lone type element stands in as a single
    // record.
    List<DefaultPalettePage.ShowForTypeRecord> types = dclPage.getShowForTypes();

    // If absent, we will create a record from the type
    if (types == null) {
      types = new ArrayList<DefaultPalettePage.ShowForTypeRecord>();
      types.add(new DefaultPalettePage.ShowForTypeRecord(dclPage.getType()));
    }

    // Here we must try match the docType. if found, then return
    for (final DefaultPalettePage.ShowForTypeRecord type : types) {
      // docType goes in as the suffix and the file's suffix as the type. The record is found from
      // the file's extension, and docType must be one of that record's extensions.
      if (isCorrectNode(type.docType, pageType)) {
        return type;
      }
    } //for

    // A shared record with a null docType; callers test docType, not identity.
    return NULL_SHOW_FOR_TYPE_RECORD;
  }

  private boolean _checkTechnologyScopes(String[] keys, List<String> technologyScopes) {

    // keys must not be null here; both callers check that the scope count is non-zero first.
    if (technologyScopes == null) {
      return false;
    }

    // true if at least one of the scopes is among the keys
    final List keyList = Arrays.asList(keys);
    for (final String scope : technologyScopes) {
      if (keyList.contains(scope)) {
        return true;
      }
    }
    return false;
  }

  private boolean _isPreferredPage(DefaultPalettePage.ShowForTypeRecord rec, String pageType) {
    // docType is non-null here. asPreferredPage counts only on an exact match, e.g. docType "jspx"
    // for a .jspx file; a type matched through another extension of the same document never makes
    // the page preferred.
    if (rec.docType.equals(pageType)) {
      return rec.asPreferredPage;
    }
    // if the docType does not match the page type, then we just return false
    return false;
  }

}
