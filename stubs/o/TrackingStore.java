// Curbside tracking SDK stand-in (bundled under a short name): where it keeps the tracking token and
// the open-trips flag; with no preferences given there is no token, so nothing is reported.
package o;

import android.content.SharedPreferences;

public final class TrackingStore {
    private static final TrackingStore INSTANCE = new TrackingStore();
    public SharedPreferences preferences;

    public static TrackingStore getInstance() {
        return INSTANCE;
    }

    public String getTrackingToken() {
        return preferences == null ? null : preferences.getString("tracking_token", null);
    }
}
