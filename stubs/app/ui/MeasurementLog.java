// Stand-in for the measurement library's logger: its channels (errors, warnings, debug) write to
// the device log under the library's tag.
package app.ui;

import android.util.Log;

public final class MeasurementLog {
    static final String TAG = "FA";

    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel debugging = new Channel(Log.DEBUG);

    public Channel error() {
        return error;
    }

    public Channel errors() {
        return error;
    }

    public Channel warnings() {
        return warning;
    }

    public Channel warn() {
        return warning;
    }

    public Channel debug() {
        return debugging;
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, TAG, message);
        }

        public void log(String message, Object value) {
            Log.println(priority, TAG, message + ": " + value);
        }

        public void write(String message) {
            log(message);
        }
    }
}
