/*
 * Packs the arguments for one UriProcessor.process call into a Runnable so the call can be
 * deferred; run passes the stored values unchanged, with the processor first.
 */
package app.ui;

import android.net.Uri;

final class ChoiceModeTask implements Runnable {
    private final boolean enabled;
    private final UriProcessor mode;
    private final String key;
    private final String extra;
    private final Uri uri;

    ChoiceModeTask(UriProcessor processor, boolean enabled, Uri uri, String key, String extra) {
        this.mode = processor;
        this.enabled = enabled;
        this.uri = uri;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public final void run() {
        UriProcessor.process(this.mode, this.enabled, this.uri, this.key, this.extra);
    }
}
