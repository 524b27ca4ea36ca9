// Stand-in for the image cache whose entries are found by Key.
package app.ui;

public final class EntryCache {
    private EntryCache() {
    }

    /** A cache entry's key. */
    public interface Key {
    }
}
