/*
 * Page of ItemGroup3 groups with a total count; items start null.
 */
package app.ui;

import java.util.List;

public class PageResult {
   List<ItemGroup3> items = null;
   Integer total;
}
