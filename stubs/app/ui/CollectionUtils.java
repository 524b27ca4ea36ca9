// Stand-in for the bundled collection helpers: an unmodifiable copy of a set.
package app.ui;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> Set<T> copyOf(Set<T> set) {
        return set == null ? Collections.<T>emptySet() : Collections.unmodifiableSet(new LinkedHashSet<>(set));
    }
}
