/*
 * Gives read access to one palette item's settings as declared in the palette manifest, by
 * wrapping a HashStructure and looking each value up by path on every call. Most getters return
 * the text at an "element/#text" path. Class path and class name come from a nested classInfo
 * structure, and technology scopes are flattened from nested lists. toString lists the main fields
 * on one line.
 */
package oracle.ideimpl.palette2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

public final class DeclaredItem extends HashStructureAdapter {
    /**
     * Instances are created only through getInstance.
     */
    private DeclaredItem(HashStructure hash) {
        super(hash);
    }


    public static DeclaredItem getInstance(HashStructure hash) {
        return new DeclaredItem(hash);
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


    public String getInfo() {
        return _hash.getString("info/#text");
    }

    
    /**
     * Returns null when there is no classInfo structure; otherwise it returns the text of that
     * structure's classPath element.
     */
    public String getClassPath() {
        String classPath = null;
        HashStructure hashClass =
            _hash.getHashStructure("classInfo");
        if (hashClass != null) {
            classPath =
                    hashClass.getString("classPath/#text");
        }
        return classPath;
    }

    /**
     * Follows the same pattern as getClassPath, returning null when there is no classInfo
     * structure.
     */
    public String getClassName() {
        String className = null;
        HashStructure hashClass =
            _hash.getHashStructure("classInfo");
        if (hashClass != null) { 
            className =
                    hashClass.getString("className/#text");
        }
        return className;
    }


    public String getType() {
        return _hash.getString("type/#text");
    }


    public String getItemId() {
        return _hash.getString("itemId/#text");
    }

    public String getEditor() {
        return _hash.getString("Editor/#text");
    }

    /**
     * Collects every technologyScope text under every technologyScopes element, in order. For
     * example, two elements holding x and then y, z give [x, y, z]. Returns null when getAsList
     * gives null.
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

    public String getLibrary() {
        return _hash.getString("library/#text");
    }
    
    public String getHelpable() {
        return _hash.getString("helpable/#text");
    }

    /**
     * The weight is returned as text; no number parsing happens here.
     */
    public String getWeight() {
        return _hash.getString("weight/#text");
    }
    
    public String getSearchTextContext() {
        return _hash.getString("searchTextContext/#text");
    }

    /**
     * Calls each listed getter, so every value is looked up again in the wrapped structure.
     */
    public String toString() {
        return
            String.format("DeclaredItem[ name=%s, description=%s, itemId=%s, info=%s, TechnologyScope=%s, Type=%s, Library=%s, ClassPath=%s, ClassName=%s ] \n",
                          String.valueOf(getName()),
                          String.valueOf(getDescription()),
                          String.valueOf(getItemId()),
                          String.valueOf(getInfo()),
                          String.valueOf(getTechnologyScopes()),
                          String.valueOf(getType()),
                          String.valueOf(getLibrary()),
                          String.valueOf(getClassPath()),
                          String.valueOf(getClassName()));
    }
}
