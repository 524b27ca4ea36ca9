// Play-services stand-in (bundled under a short name): activity recognition as the curbside tracking
// SDK calls it; update requests are kept by their PendingIntent with their interval.
package app.ui;

import android.app.PendingIntent;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityApis {
    public static final ClientApi API = new ClientApi();
    public static final Updates updates = new Updates();

    private ActivityApis() {
    }

    public static final class Updates {
        private final Map<PendingIntent, Long> requests = new LinkedHashMap<>();

        public synchronized void requestUpdates(ApiClient client, long intervalMillis, PendingIntent intent) {
            requests.put(intent, intervalMillis);
        }

        public synchronized void removeUpdates(ApiClient client, PendingIntent intent) {
            requests.remove(intent);
        }
    }
}
