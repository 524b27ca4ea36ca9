/*
 * Plain data holder: a named, coded group with a TextPair2 list.
 */
package app.ui;

import java.util.List;

public class ItemGroup3 {
   List<TextPair2> pairs = null;
   java.lang.String title;
   java.lang.String label;
   Integer id;
   java.lang.String code;
   java.lang.String name;
}
