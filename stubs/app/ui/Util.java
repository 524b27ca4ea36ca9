// Stand-in for the bundled HTTP client's helpers (OkHttp's Util): the members the code calls.
package app.ui;

import java.util.concurrent.TimeUnit;

public final class Util {
    private Util() {
    }

    /** A timeout in milliseconds; 0 means none. */
    public static int checkDuration(String name, long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException(name + " < 0");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException(name + " too small.");
        }
        return (int) millis;
    }
}
