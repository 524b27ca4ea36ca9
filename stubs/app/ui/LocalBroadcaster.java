// AndroidX stand-in: the in-app broadcast manager under the name the option lists use; the same
// registry as ReceiverRegistry.
package app.ui;

import android.content.Context;

public final class LocalBroadcaster {
    private LocalBroadcaster() {
    }

    public static ReceiverRegistry getInstance(Context context) {
        return ReceiverRegistry.forContext(context);
    }
}
