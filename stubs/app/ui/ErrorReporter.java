// Stand-in for the SDKs' error and breadcrumb reporter: what it is handed goes to the device log.
package app.ui;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void report(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void report(Context context, Throwable error) {
        report(error);
    }
}
