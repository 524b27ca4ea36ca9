// AndroidX stand-in (the in-app broadcast manager, as the app names it): one registry per
// application, holding the receivers registered with it and the filters they listen with.
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReceiverRegistry {
    private static ReceiverRegistry instance;

    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    private ReceiverRegistry() {
    }

    public static synchronized ReceiverRegistry forContext(Context context) {
        if (instance == null) {
            instance = new ReceiverRegistry();
        }
        return instance;
    }

    public synchronized void register(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public synchronized void unregister(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }
}
