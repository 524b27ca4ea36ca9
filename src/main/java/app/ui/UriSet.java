/*
 * Value type wrapping a set of URI-and-flag entries. Two UriSets are equal when their sets hold
 * equal entries, and the hash follows the set.
 */
package app.ui;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class UriSet {
    public final Set<Entry> uris = new HashSet();

    public static final class Entry {
        public final boolean flag;
        public final Uri uri;

        /**
         * uri must be non-null, because equals and hashCode both dereference it.
         */
        public Entry(Uri uri, boolean flag) {
            this.uri = uri;
            this.flag = flag;
        }

        @Override
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Entry entry = (Entry) obj;
            if (this.flag == entry.flag && this.uri.equals(entry.uri)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Example: the same uri with flags true and false gives hashes that differ by 1, and
            // equals also tells the two apart, so the set keeps both.
            return (this.uri.hashCode() * 31) + (this.flag ? 1 : 0);
        }
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Set equality checks entries through Entry.equals, so both the flag and the uri must
        // match.
        return this.uris.equals(((UriSet) obj).uris);
    }

    @Override
    public final int hashCode() {
        return this.uris.hashCode();
    }
}
