package app.ui;

import android.util.Log;

/**
 * Writes warnings and errors to the platform log under the "GAv4" tag.
 */
public class DefaultLogSink implements LogSink {
    private static final String TAG = "GAv4";

    @Override
    public void error(String message) {
        Log.e(TAG, message);
    }

    @Override
    public void warn(String message) {
        Log.w(TAG, message);
    }

    @Override
    public int level() {
        return Log.WARN;
    }
}
