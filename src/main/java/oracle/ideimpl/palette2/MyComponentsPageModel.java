package oracle.ideimpl.palette2;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.palette2.DefaultPaletteItem;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PaletteSection;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;

/**
 * Manages the persistence of the MyComponents page content.
 */
public class MyComponentsPageModel extends HashStructureAdapter {
	
	/**
	 * Wraps the given structure; every read method works on this structure, and persist writes
	 * into it only when the file at the URL cannot be loaded.
	 */
	private MyComponentsPageModel(HashStructure hash) {
		super( hash );
	}

	/**
	 * Factory method
	 */
	public static MyComponentsPageModel getInstance(HashStructure hash) {
		return new MyComponentsPageModel(hash);
	}
	
	//-------------------------------------------------------------------------

	public void persistFavorites(Context context,
								 String nsURI, String rootName, URL urlHashIO,
								 PalettePage palettePage) {
		// Create an Adapter to capture Favorites section data
		Adapter favAdapter = new FavoritesAdapter(_hash, context,
												  nsURI, rootName, urlHashIO, palettePage);
		// Reads and rewrites the whole file at the URL; only this view class's entry under
		// "Favorites" changes.
		persist(favAdapter);
	}
	
	//-------------------------------------------------------------------------

	public void persistRecentlyUsed(Context context,
									String nsURI, String rootName, URL urlHashIO,
									PalettePage palettePage) {
		// Create an Adapter to capture Recently Used section data
		Adapter ruAdapter = new RecentlyUsedAdapter(_hash, context,
													nsURI, rootName, urlHashIO, palettePage);
		persist(ruAdapter);
	}

	//-------------------------------------------------------------------------

	public void persist(Adapter adapter) {
		// Stays null if the file is missing or unreadable. In that case the in-memory structure is
		// filled and saved in place of the file's contents.
		HashStructure hash = null;
		HashStructureIO hashIO = new HashStructureIO(adapter.nsURI,
				adapter.rootName);
		// The entry is keyed by the view's class name, so all views of the same class share one
		// set of sections.
		String editorName = adapter.context.getView().getClass().getName();
		try {
			hash = (HashStructure) hashIO.load( adapter.urlHashIO );
		} catch ( IOException e ) {
			// do nothing
		}

		if (hash == null) {
			hash = _hash;
		}

		//
		// Group level metadata
		String groupName = adapter.getGroupName(); // Favorites or Recently Used
		// Stored layout: group name, then editor class name, then section name, then an "items"
		// list of {pageName, groupName, providerId, itemId}.
		HashStructure group = hash.getHashStructure( groupName );
		if (group == null) {
			group = HashStructure.newInstance();
			hash.putHashStructure( groupName, group );
		}

		// per editor section metadata

		HashStructure sections = group.getHashStructure( editorName );
		if (sections == null) {
			sections = HashStructure.newInstance();
			group.putHashStructure( editorName, sections );
		}
		// Drops this editor's earlier sections so that sections no longer on the page do not
		// survive. Other editors' entries under the group are kept.
		sections.clear();


		// Now let's walk the given PalettePage.
		if (adapter.palettePage != null) {
			//
			// group level recording
			Collection<PaletteGroup> paletteGroups =
					adapter.palettePage.getGroups();

			// Groups are matched by the adapter's display name, but stored under its fixed
			// GROUP_NAME key, so the two can differ.
			for (PaletteGroup paletteGroup : paletteGroups) {
				if ( !adapter.isMatchingGroup(paletteGroup.getName()) ) {
					continue;
				}

				// record sections
				Collection<PaletteSection> paletteSections =
						paletteGroup.getSections();
				for (PaletteSection paletteSection : paletteSections) {
					HashStructure sectionHash = HashStructure.newInstance();
					// Every section of the matching group must be a PaletteAugmentedSection, or
					// the cast throws.
					PaletteAugmentedSection mySection = (PaletteAugmentedSection) paletteSection;
					String sectionName = mySection.getName();
					// A null name is stored as " ", and processSections turns " " back into "". A
					// section really named " " therefore also comes back as "".
					if (sectionName == null) {
						sectionName = " "; // can't put blank into a Preference key
					}
					sections.putHashStructure( sectionName, sectionHash);

					ListStructure items = ListStructure.newInstance();
					sectionHash.putListStructure( "items", items );

					// Reversed for Recently Used (oldest first), since reading it back puts each
					// item at the top; Favorites keep their order either way.
					Collection<PaletteAugmentedItem> paletteItems =
							mySection.getAugmentedItems(true);
					for (PaletteAugmentedItem augItem : paletteItems) {
						HashStructure itemHash = HashStructure.newInstance();

						String pageName = augItem.getPageName();
						itemHash.putString( "pageName", pageName );

						String itemGroupName = augItem.getGroupName();
						itemHash.putString( "groupName", itemGroupName );

						String providerId =
								augItem.getPaletteItem().getProviderId();
						itemHash.putString( "providerId", providerId );

						String itemId = augItem.getPaletteItem().getItemId();
						itemHash.putString( "itemId", itemId );

						items.add( itemHash );
					}
				}
				// only the first matching group is recorded
				break;
			}
		} // END: if (palettePage != null)
		try {
			// Saves even when the page is null or has no matching group; this editor's section map
			// is then empty. Save errors are only printed.
			hashIO.save( adapter.urlHashIO, hash );
		} catch ( IOException e ) {
			e.printStackTrace();
		}
	} // END: persist()

	//-------------------------------------------------------------------------

	public Collection<MyComponentsFavoritesSection> getFavorites(Context context) {
		// Create an Adapter to load the given context's Favorites data
		Adapter favAdapter = new FavoritesAdapter(this._hash, context);

		// We have an Adapter to collect the data. Now we need
		// to use it to process the data.
		processSections(favAdapter);

		// The raw cast gives the caller's element type; the list is unmodifiable and holds only
		// sections built by newSection.
		return (Collection) favAdapter.getSections();
	}

	//-------------------------------------------------------------------------

	public Collection<MyComponentsRecentlyUsedSection> getRecentlyUsed(Context context) {
		// Create an Adapter to load the given context's RecentlyUsed data
		Adapter ruAdapter = new RecentlyUsedAdapter(this._hash, context);

		// We have an Adapter to collect the data. Now we need
		// to use it to process the data.
		processSections(ruAdapter);

		// For Recently Used this always holds at least one section, because getSections adds an
		// empty-named one when none were stored.
		return (Collection) ruAdapter.getSections();
	}

	//-------------------------------------------------------------------------

	private void processSections(Adapter adapter) {
		// Extract data from the persistence hash and shove it into the
		// adapter's sections

		String editorName = adapter.context.getView().getClass().getName();
		// The window must be a PaletteWindowImpl; it resolves stored ids back to live palette
		// items.
		PaletteWindowImpl pWindow =
			(PaletteWindowImpl)PaletteWindowImpl.getInstance();

		// Reads only the in-memory structure; nothing is loaded from the file here.
		HashStructure group = this._hash.getHashStructure( adapter.getGroupName() );
		if (group == null) {
			// There were no entries for this group
			return;
		}

		HashStructure sections = group.getHashStructure( editorName );
		if (sections == null || sections.keySet().size() == 0) {
			// There were no entries for section name for this editor
			return;
		}


		// Retrieve all the sections in the hash structure created from
		// previous persistence :

		Iterator iter = sections.keySet().iterator();
		while (iter.hasNext()) {
			// populate each PaletteAugmentedSection with its contained paletteItems
			String sectionName = (String) iter.next();
			HashStructure section = sections.getHashStructure( sectionName );

			if (sectionName.equals(" ")) {
				// We stored it as a single blank since hashes
				// don't accept blank as part of a key
				// (in case of Favorites palette it is
				// possible to have an empty string as
				// section). Therefore change sectionName to empty string.

				sectionName = "";
			}

			// The section is created before its items are checked, so a stored section with no
			// items still comes back, empty.
			PaletteAugmentedSection augSection = adapter.newSection(sectionName);

			ListStructure items = section.getListStructure( "items" );
			if (items == null || items.size() == 0) {
				continue;
			}

			Iterator iterItems = items.iterator();
			while (iterItems.hasNext()) {
				HashStructure itemHash = (HashStructure) iterItems.next();
				String pageName = itemHash.getString( "pageName" );
				String groupName = itemHash.getString( "groupName" );
				String itemId = itemHash.getString( "itemId" );
				String providerId = itemHash.getString( "providerId" );

				PaletteItem pItem =
						pWindow.getItem(providerId , itemId);
				// Entries whose provider and item id no longer resolve are dropped without notice.
				if (pItem != null) {
					augSection.addItem(pItem,
										 pageName,
										 groupName);
				}
			}
		}
	} // END: processSections()

	//-------------------------------------------------------------------------

	public void persistCodeSnippets(Context context,
								 String nsURI, String rootName, URL urlHashIO,
								 PalettePage palettePage) {
		// Stays null if loading fails. The in-memory structure is then used and its old
		// "CodeSnippets" entry is kept unless a matching group replaces it.
		HashStructure hash = null;
		HashStructureIO hashIO = new HashStructureIO(nsURI, rootName);
		String editorName = context.getView().getClass().getName();

		try {
			hash = (HashStructure) hashIO.load( urlHashIO );
		} catch ( IOException e ) {
			// do nothing
		}

		// If the file loaded, this editor's element of the "CodeSnippets" list is removed and
		// written anew below; other editors' elements stay.
		if (hash == null) {
			hash = _hash;
		} else if (hash.getListStructure("CodeSnippets") != null) {
			// Empty this editor's Code Snippets, rewrite over them
			hash.getListStructure("CodeSnippets").removeIf(l -> ((ListStructure) l).stream().anyMatch(h -> ((HashStructure) h).containsKey(editorName)));
		}

		//
		// Now let's walk the given PalettePage.
		if (palettePage != null) {
			//
			// group level recording (MyComponents.CodeSnippets)
			Collection<PaletteGroup> paletteGroups =
					palettePage.getGroups();

			for (PaletteGroup paletteGroup : paletteGroups) {
				// Only the group whose name equals this resource string is written; only the first
				// match counts.
				if ( paletteGroup.getName().equals(PaletteArb.getString(PaletteArb.MY_COMPONENTS_CODESNIPPETS)) ) {

					// Overall 'List' containing data for all Editors that used Code snippet dialog.
					// Each editor will be resoponsible for a single 'element' in this list.
					ListStructure snippets = hash.getListStructure( "CodeSnippets" );
					if (snippets == null) {
						snippets = ListStructure.newInstance();
						// Add this list into the hash
						hash.putListStructure( "CodeSnippets", snippets );
					}

					ListStructure editorList = ListStructure.newInstance();
					snippets.add( editorList );

					// New hash to hold data for our Editor
					HashStructure editorHash = HashStructure.newInstance();
					editorList.add( editorHash );

					ListStructure sections = ListStructure.newInstance();
					editorHash.putListStructure( editorName, sections );

					// record sections
					Collection<PaletteSection> paletteSections =
							paletteGroup.getSections();

					for (PaletteSection paletteSection : paletteSections) {
						// Sections here must be MyComponentsCodeSnippetSection, and their items
						// must be DefaultPaletteItem, or the casts throw.
						MyComponentsCodeSnippetSection mySection = (MyComponentsCodeSnippetSection) paletteSection;

						HashStructure sectionHash = HashStructure.newInstance();
						sections.add(sectionHash);

						String sectionName = mySection.getName();
						if (sectionName == null) {
							// The section name is a value here, not a key, but it is still written
							// as " " so getCodeSnippets can map it back to "".
							sectionName = " "; // can't put blank into a Preference key
						}
						sectionHash.putString( "sectionName", sectionName);

						ListStructure items = ListStructure.newInstance();
						sectionHash.putListStructure( "items", items );

						Collection<PaletteItem> paletteItems = mySection.getItems();
						for (PaletteItem pItem : paletteItems) {
							HashStructure itemHash = HashStructure.newInstance();
							items.add( itemHash );

							DefaultPaletteItem defItem = (DefaultPaletteItem)pItem;
							itemHash.putString( "name", defItem.getName() );

							itemHash.putString("iconUrl", defItem.getIconURL());

							String snippet = (String)defItem.getData( "codeSnippet" );
							itemHash.putString("snippet",snippet);
						}
					}
					// only the first matching group is recorded
					break;
				} // END: if (paletteGroup...
			} // END; for (PaletteGroup paletteGroup ...
		} // END: if (palettePage != null)

		try {
			// Save errors are printed and not rethrown.
			hashIO.save( urlHashIO, hash );
		} catch ( IOException ioe ) {
			ioe.printStackTrace();
		}
	} // END: persistCodeSnippets()

	//-------------------------------------------------------------------------

	public Collection<MyComponentsCodeSnippetSection> getCodeSnippets(Context context) {
		String sectionId = MyComponentsPages.getInstance().getIdentifier( MyComponentsPages.SECTION_CODESNIPPETS, null );
		// Without a view there is no editor key, so an empty list is returned.
		if (context == null || context.getView() == null) {
			// can't restore if we don't know which editor
			return Collections.emptyList();
		}
		String editor = context.getView().getClass().getName();

		List<MyComponentsCodeSnippetSection> codeSnippetsSection = new ArrayList<MyComponentsCodeSnippetSection>();

		// Retrieve the overall Structure 
		ListStructure listSnippets = this._hash.getListStructure( "CodeSnippets" );
		if (listSnippets != null) {

			// Every nested list is searched, so entries for this editor anywhere in the structure
			// are collected, in stored order.
			Iterator iter = listSnippets.iterator();

			while (iter.hasNext()) {
				ListStructure editorList = (ListStructure)iter.next();
				Iterator iter2 = editorList.iterator();
				while (iter2.hasNext()) {
					HashStructure editorHash = (HashStructure)iter2.next();
					List<HashStructure> editorSections = editorHash.getListStructure(editor);
					if (editorSections != null) {
						for (HashStructure sectionHash : editorSections) {
							    String sectionName = sectionHash.getString( "sectionName" );
							    if (sectionName.equals(" ")) {
								    // This was a way to store blank as a 'section name' since hashes
								    // don't accept blank as part of a key
								    // (in case of Code Snippets palette it is
								    // possible to have an empty string as
								    // section. thus to handle this case, we represent an
								    // 'empty' section within our hash as a single 'blank'.

								    sectionName = "";
							    }

							    // Build MyComponentsCodeSnippetSection
							    String sectionIdCodeSnippet = sectionId+sectionName;

							    MyComponentsCodeSnippetSection codeSnippetSect = new MyComponentsCodeSnippetSection(sectionName, sectionIdCodeSnippet);
							    codeSnippetsSection.add(codeSnippetSect);

							    ListStructure listItems = sectionHash.getListStructure("items");
							    if (listItems != null) {
								    Iterator iterItems = listItems.iterator();
								    while (iterItems.hasNext()) {
								        HashStructure itemHash = (HashStructure)iterItems.next();
								        String itemName = itemHash.getString("name");
								        String itemIconUrl = itemHash.getString("iconUrl");

								        String snippet = itemHash.getString("snippet");

								        MyComponentsCodeSnippetItem pItem = new MyComponentsCodeSnippetItem(itemName, itemIconUrl,snippet);
								        codeSnippetSect.addItem(pItem);
								    }
							    }
                            }
						}
					}
				}
			}
		// Returns an unmodifiable list; sections without an "items" list are still included,
		// empty.
		return Collections.unmodifiableList(codeSnippetsSection);
	} // END: getCodeSnippets()

	//-------------------------------------------------------------------------

	//-------------------------------------------------------------------------
	//----------------------------- Inner Classes -----------------------------
	//-------------------------------------------------------------------------

	/*
	 * Base/abstract class that knows how to adapt the data maintained in a
	 * HashStructure. The data maintained corresponds to some section of the
	 * MyComponents<SOMETHING> page, but just which is not known (we don't
	 * bother trying to know) when the data is saved. The HashStructure does
	 * however records what needs to be recorded.
	 */
	abstract class Adapter {
		/**
		 * Holds the data one persist or load pass needs. The hash argument is kept in a field, but
		 * persist and processSections use the model's own structure.
		 */
		Adapter(HashStructure hash,
				Context context,
				String nsURI, String rootName, URL urlHashIO,
				PalettePage palettePage) {
			this.hash = hash;
			this.context = context;

			this.nsURI = nsURI;
			this.rootName = rootName;
			this.urlHashIO = urlHashIO;

			this.palettePage = palettePage;
		}

		/**
		 * The reading form leaves the URL, namespace, root name and page null, so an adapter built
		 * this way must not be passed to persist.
		 */
		Adapter(HashStructure hash,
				Context context) {
			this(hash, context,
				 null, null, null,
				 null);
		}

		abstract String getGroupName();

		abstract boolean isMatchingGroup(String name);

		abstract String getSectionId();

		abstract Collection<? extends PaletteAugmentedSection> getSections();

		abstract PaletteAugmentedSection newSection(String sectionName);

		final HashStructure hash;
		final Context context;

		final String nsURI;

		final String rootName;

		final URL urlHashIO;

		final PalettePage palettePage;
	}

	//-------------------------------------------------------------------------
	// An Adapter implementation for adapting Favorites data

	class FavoritesAdapter extends Adapter {
		FavoritesAdapter(HashStructure hash, Context context,
						 String nsURI, String rootName, URL urlHashIO,
						 PalettePage palettePage) {
			super(hash, context,
				  nsURI, rootName, urlHashIO,
				  palettePage);

			initFields();
		}

		FavoritesAdapter(HashStructure hash, Context context) {
			super(hash, context);

			initFields();
		}

		@Override
		String getGroupName() { return GROUP_NAME; }

		@Override
		boolean isMatchingGroup(String name) {
			return PaletteArb.getString(PaletteArb.MY_COMPONENTS_FAVORITES).equals( name );
		}

		@Override
		String getSectionId() {
			return MyComponentsPages.getInstance().getIdentifier( MyComponentsPages.SECTION_FAVORITES, null );
		}

		private void initFields() {
			favoritesSections = new ArrayList<MyComponentsFavoritesSection>();
		}

		@Override
		Collection<MyComponentsFavoritesSection> getSections() {
			return Collections.unmodifiableCollection(favoritesSections);
		}

		@Override
		PaletteAugmentedSection newSection(String sectionName) {
			// Each created section is also recorded, so getSections returns every section built
			// during processSections.
			String sectionIdFavorites = getSectionId() + sectionName;
			MyComponentsFavoritesSection section = new MyComponentsFavoritesSection(sectionName, sectionIdFavorites);
			favoritesSections.add(section);
			return section;
		}

		List<MyComponentsFavoritesSection> favoritesSections;

		static final String GROUP_NAME = "Favorites";
	}

	//-------------------------------------------------------------------------
	// An Adapter implementation for adapting Recently Used data

	class RecentlyUsedAdapter extends Adapter {
		RecentlyUsedAdapter(HashStructure hash, Context context,
							String nsURI, String rootName, URL urlHashIO,
							PalettePage palettePage) {
			super(hash, context,
				  nsURI, rootName, urlHashIO,
				  palettePage);

			initFields();
		}

		RecentlyUsedAdapter(HashStructure hash, Context context) {
			super(hash, context);

			initFields();
		}

		@Override
		String getGroupName() { return GROUP_NAME; }


		@Override
		boolean isMatchingGroup(String name) {
			return PaletteArb.getString(PaletteArb.MY_COMPONENTS_RECENTLYUSED).equals( name );
		}

		@Override
		String getSectionId() {
			return MyComponentsPages.getInstance().getIdentifier( MyComponentsPages.SECTION_RECENTLYUSED, null );
		}

		private void initFields() {
			recentlyUsedSections = new ArrayList<MyComponentsRecentlyUsedSection>();
		}

		@Override
		Collection<MyComponentsRecentlyUsedSection> getSections() {
			// Callers always get at least one section, even when nothing was stored.
			if (recentlyUsedSections.isEmpty()) {
				newSection("");
			}
			return Collections.unmodifiableCollection(recentlyUsedSections);
		}

		@Override
		PaletteAugmentedSection newSection(String sectionName) {
			String sectionIdRecentlyUsed = getSectionId() + sectionName;
			MyComponentsRecentlyUsedSection section = new MyComponentsRecentlyUsedSection(sectionName, sectionIdRecentlyUsed);
			recentlyUsedSections.add(section);
			return section;
		}

		List<MyComponentsRecentlyUsedSection> recentlyUsedSections;

		static final String GROUP_NAME = "Recently Used";
	}
}
