package app.ui;

import java.util.Comparator;

final class NameComparator implements Comparator {
	public static Comparator comparator() {
		return INSTANCE;
	}
	/**
	 * Orders menu items by title and products by name, ignoring case, SyncEntries.Entry values by name. Any other
	 * type throws ClassCastException.
	 */
	@Override public final int compare(java.lang.Object first, java.lang.Object second) {
		if (first instanceof MenuItem3) {
			MenuItem3 left = (MenuItem3) first;
			MenuItem3 right = (MenuItem3) second;
			// Ordering ignores case; a null title on either item throws NullPointerException.
			return left.title.compareToIgnoreCase(right.title);
		}
		if (first instanceof ProductRecord) {
			ProductRecord obj1 = (ProductRecord) first;
			ProductRecord obj2 = (ProductRecord) second;
			return obj1.name.compareToIgnoreCase(obj2.name);
		}
		SyncEntries.Entry firstEntry = (SyncEntries.Entry) first;
		SyncEntries.Entry secondEntry = (SyncEntries.Entry) second;
		return firstEntry.getName().compareTo(secondEntry.getName());
	}
	private static final NameComparator INSTANCE = new NameComparator();
	private NameComparator() {
	}
}
