package app.ui;

import android.util.Log;

/**
 * The analytics library's log, under the "GAv4" tag.
 */
public final class AnalyticsLog {
    private static final String TAG = "GAv4";

    private AnalyticsLog() {
    }

    public static void warn(String message, Object value) {
        Log.w(TAG, message + ": " + value);
    }
}
