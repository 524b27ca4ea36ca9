// Stand-in for the image loader's small map of settings keyed by class (RequestConfig's transition
// options): entries kept in the order put.
package app.ui;

import java.util.LinkedHashMap;

public final class ArrayBackedMap<K, V> extends LinkedHashMap<K, V> {
}
