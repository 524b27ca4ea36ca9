// Play-services stand-in (bundled under a short name): activity recognition as the curbside tracking
// SDK calls it; no activity is detected, so update requests are not kept.
package app.ui;

import android.app.PendingIntent;

public final class ActivityApis {
    public static final ClientApi API = new ClientApi();
    public static final Updates updates = new Updates();

    private ActivityApis() {
    }

    public static final class Updates {
        public synchronized void requestUpdates(ApiClient client, long intervalMillis, PendingIntent intent) {
        }

        public synchronized void removeUpdates(ApiClient client, PendingIntent intent) {
        }
    }
}
