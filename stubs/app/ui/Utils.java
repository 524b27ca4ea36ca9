// Stand-in for the bundled REST client's helpers (Retrofit's Utils): the members the code calls.
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Utils {
    private Utils() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    // The image loader's helpers under the same name: a copy to iterate, and equality allowing nulls.
    public static <T> List<T> snapshot(Collection<T> other) {
        return new ArrayList<>(other);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
