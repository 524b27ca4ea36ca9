// Curbside tracking SDK stand-in (bundled under a short name): where it keeps the tracking token and
// the open-trips flag; with no preferences given there is no token, so nothing is reported. The
// tracking manager tells it the last location (into the SDK's state), that location services are
// missing, and why tracking stopped (no trip is open then).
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

    public void setTrackingId(String trackingId) {
        if (preferences != null) {
            preferences.edit().putString("tracking_id", trackingId).apply();
        }
    }

    public String getTrackingId() {
        return preferences == null ? null : preferences.getString("tracking_id", null);
    }

    public void onLocation(android.location.Location location) {
        app.ui.Sdk.getState().lastLocation = location;
    }

    public void onLocationServicesUnavailable() {
        if (preferences != null) {
            preferences.edit().putBoolean("location_services_unavailable", true).apply();
        }
    }

    public void save(app.ui.StopReason reason) {
        if (preferences != null) {
            preferences.edit().putString("stop_reason", reason.name()).putBoolean("has_open_trips", false).apply();
        }
    }
}
