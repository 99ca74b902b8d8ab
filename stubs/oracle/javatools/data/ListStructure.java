// Stand-in for the host IDE: a list of HashStructures and ListStructures.
package oracle.javatools.data;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class ListStructure extends ArrayList {
    public static ListStructure newInstance() {
        return new ListStructure();
    }
}
