// Play services stand-in (GeofencingEvent, bundled under a short name): a geofence transition as the
// location service puts it in an intent: its error code (-1 none), the transition (1 enter, 2 exit,
// 4 dwell), the fences it concerns and the location that triggered it.
package o;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public final class GeofenceEvent {
    public static final String EXTRA_ERROR_CODE = "geofence_error_code";
    public static final String EXTRA_TRANSITION = "geofence_transition";
    public static final String EXTRA_FENCES = "geofence_list";
    public static final String EXTRA_LOCATION = "geofence_triggering_location";

    public final int errorCode;
    public final int transition;
    public final List<Fence> triggeringFences;
    public final Location triggeringLocation;

    private GeofenceEvent(int errorCode, int transition, List<Fence> fences, Location location) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.triggeringFences = fences;
        this.triggeringLocation = location;
    }

    /** The event in the intent, or null without one. */
    public static GeofenceEvent fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        ArrayList<Fence> fences = intent.getParcelableArrayListExtra(EXTRA_FENCES);
        return new GeofenceEvent(intent.getIntExtra(EXTRA_ERROR_CODE, -1), intent.getIntExtra(EXTRA_TRANSITION, -1),
                fences != null ? fences : new ArrayList<>(), intent.getParcelableExtra(EXTRA_LOCATION));
    }
}
