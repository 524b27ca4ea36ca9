package app.ui;

import android.net.Uri;

/**
 * Handles a link the app was opened with; ChoiceModeTask hands it over on the worker thread.
 */
public abstract class UriProcessor {
    protected abstract void onUri(boolean enabled, Uri uri, String key, String extra);

    static void process(UriProcessor processor, boolean enabled, Uri uri, String key, String extra) {
        processor.onUri(enabled, uri, key, extra);
    }
}
