// AndroidX stand-in: the in-app broadcast manager under a third name (the item screen registers its
// message receiver with it); the same registry as ReceiverRegistry.
package app.ui;

import android.content.Context;

public final class BroadcastManager {
    private BroadcastManager() {
    }

    public static BroadcastSender getInstance(Context context) {
        return BroadcastSender.getInstance(context);
    }
}
