/*
 * Reads a palette group's settings from a HashStructure taken from the palette manifest, and each
 * getter looks its value up by path in the wrapped structure on every call. Single values come
 * from paths such as "name/#text", and list values are flattened from nested elements. Sections
 * are wrapped as DeclaredSection objects. toString joins the group's fields with the text of each
 * section.
 */
package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * Representation of a group as defined in the palette manifest.
 */
public final class DeclaredGroup extends HashStructureAdapter {
    /**
     * Instances are made only through getInstance.
     */
    private DeclaredGroup(HashStructure hash) {
        super(hash);
    }

    public static DeclaredGroup getInstance(HashStructure hash) {
        return new DeclaredGroup(hash);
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

    public String getGroupId() {
        return _hash.getString("groupId/#text");
    }
    
    public String getGroupEditor() {
        return _hash.getString("groupEditor/#text");
    }
    
    public String getProjectConfiguration() {
        return _hash.getString("projectConfiguration/#text");
    }

    /**
     * Collects the text of every type element under every showForTypes element into one list. For
     * two showForTypes entries holding a, b and c, it returns [a, b, c]. It returns null, not an
     * empty list, when getAsList gives null.
     */
    public List<String> getShowForTypes() {

        List<HashStructure> data =
            _hash.getAsList("showForTypes");

        if (data == null) {
            return null;
        }

        List<String> types = new ArrayList<String>();

        for (HashStructure h : data) {
            List<HashStructure> data2 =
                h.getAsList("type");

            for (HashStructure h2 : data2) {
                types.add(h2.getString("#text"));
            }
        }

        return Collections.unmodifiableList(types);
    }

    /**
     * Flattens technologyScope texts across all technologyScopes elements in the same way,
     * returning null when getAsList gives null.
     */
    public List<String> getTechnologyScopes() {

        List<HashStructure> data =
            _hash.getAsList("technologyScopes");

        if (data == null) {
            return null;
        }

        List<String> scopes = new ArrayList<String>();

        for (HashStructure h : data) {
            List<HashStructure> data2 =
                h.getAsList("technologyScope");

            for (HashStructure h2 : data2) {
                scopes.add(h2.getString("#text"));
            }
        }

        return Collections.unmodifiableList(scopes);
    }

    public String getType() {
        return _hash.getString("type/#text");
    }

    /**
     * Wraps each section structure in a new DeclaredSection on every call, keeping manifest order.
     * Returns null rather than an empty collection when there is no section list.
     */
    public Collection<DeclaredSection> getSections() {         
        List<HashStructure> data =
            _hash.getAsList("section");

        if (data != null) {
            List<DeclaredSection> sections =
                new ArrayList<DeclaredSection>(data.size());

            for (HashStructure h : data) {
                sections.add(DeclaredSection.getInstance(h));
            }

            return Collections.unmodifiableList(sections);
        }

        return null;
    }


    /**
     * Builds the sections again through getSections and appends each one's text after the group
     * line.
     */
    public String toString() {
        String temp =
            String.format("DeclaredGroup[ name=%s, description=%s, groupId=%s, ShowForTypes=%s, TechnologyScope=%s, Type=%s ] \n",
                          String.valueOf(getName()),
                          String.valueOf(getDescription()),
                          String.valueOf(getGroupId()),
                          String.valueOf(getShowForTypes()),
                          String.valueOf(getTechnologyScopes()),
                          String.valueOf(getType()));
        Collection<DeclaredSection> sections = getSections();
        if (sections != null) {
            for (DeclaredSection section : sections) {
                temp += section.toString();
            }
        }

        return temp;
    }
}
