package app.ui;

import java.util.Comparator;

final class NameComparator implements Comparator {
	public static Comparator comparator() {
		return INSTANCE;
	}
	/**
	 * Orders SyncEntries.Entry values by name. Any other type throws ClassCastException.
	 */
	@Override public final int compare(java.lang.Object first, java.lang.Object second) {
		SyncEntries.Entry firstEntry = (SyncEntries.Entry) first;
		SyncEntries.Entry secondEntry = (SyncEntries.Entry) second;
		return firstEntry.getName().compareTo(secondEntry.getName());
	}
	private static final NameComparator INSTANCE = new NameComparator();
	private NameComparator() {
	}
}
