// Bundled JSON library stand-in (its insertion-ordered map for JSON objects, Gson's LinkedTreeMap):
// keys keep the order in which they were first put.
package app.ui;

import java.util.LinkedHashMap;

public final class OrderedTreeMap<K, V> extends LinkedHashMap<K, V> {
}
