package app.ui;

import android.util.Log;

/**
 * Writes what the app reports at start-up (the instance's push token) to the device log.
 */
public final class Reporter {
    private Reporter() {
    }

    public static void report(String text) {
        Log.d("Reporter", "token: " + text);
    }
}
