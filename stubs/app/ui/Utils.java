// Stand-in for the bundled REST client's helpers (Retrofit's Utils): the members the code calls.
package app.ui;

public final class Utils {
    private Utils() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
