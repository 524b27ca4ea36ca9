/*
 * Holds a name and a list of ElevationItem, read through static accessors that take the instance
 * as argument.
 */
package app.ui;

import java.util.List;

public class ScrollData {
    String name;
    List<ElevationItem> items;

    static List getItems(final ScrollData ptr) {
        return ptr.items;
    }

    public static String getName(ScrollData scrollData) {
        return scrollData.name;
    }
}
