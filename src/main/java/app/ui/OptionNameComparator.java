/*
 * Sorts ProductRecord items by name, ignoring case; other element types throw ClassCastException.
 */
package app.ui;

import java.util.Comparator;

final class OptionNameComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ((ProductRecord)first).name.compareToIgnoreCase(((ProductRecord)second).name);
   }
}
