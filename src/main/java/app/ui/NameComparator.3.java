package app.ui;

import java.util.Comparator;

final class NameComparator implements Comparator {
	@Override
	public final int compare(java.lang.Object first, java.lang.Object second) {
		ProductRecord obj1 = (ProductRecord) first;
		ProductRecord obj2 = (ProductRecord) second;
		return obj1.name.compareToIgnoreCase(obj2.name);
	}
}
