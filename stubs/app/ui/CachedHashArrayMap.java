// Stand-in for the bundled image loader's array map that keeps its hash code, as the app's
// shrinker named it: the array map, its hash computed again only after a change.
package app.ui;

public final class CachedHashArrayMap<K, V> extends KeyValueArrayMap<K, V> {
    private int hash;

    @Override
    public int hashCode() {
        if (hash == 0) {
            hash = super.hashCode();
        }
        return hash;
    }
}
