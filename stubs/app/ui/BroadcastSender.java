// AndroidX stand-in: the in-app broadcast manager under the names the item screen and its group
// adapter use (send, registerReceiver); the same registry as ReceiverRegistry.
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class BroadcastSender {
    private final ReceiverRegistry registry;

    private BroadcastSender(ReceiverRegistry registry) {
        this.registry = registry;
    }

    public static BroadcastSender getInstance(Context context) {
        return new BroadcastSender(ReceiverRegistry.forContext(context));
    }

    public boolean send(Intent intent) {
        return registry.sendBroadcast(intent);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        registry.register(receiver, filter);
    }
}
