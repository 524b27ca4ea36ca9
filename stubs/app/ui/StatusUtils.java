// Stand-in for the location library's status helpers: argument checks, the status code a
// geofence call reports, and the status made of it.
package app.ui;

import com.google.android.gms.common.api.Status;

public final class StatusUtils {
    private StatusUtils() {
    }

    public static int errorCode(int statusCode) {
        return statusCode;
    }

    public static Status toStatus(int statusCode) {
        return new Status(statusCode);
    }

    public static final class Checks {
        private Checks() {
        }

        public static void checkArgument(boolean condition, Object message) {
            if (!condition) {
                throw new IllegalArgumentException(String.valueOf(message));
            }
        }
    }
}
