// Curbside tracking SDK stand-in (bundled under a short name): the location request's settings and
// the trail of locations handed to it, from which it builds the next report.
package o;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public final class LocationTracker {
    private static final LocationTracker INSTANCE = new LocationTracker();
    private final List<LocationTrail.Point> trail = new ArrayList<>();
    public int priority;
    public long interval;
    public long fastestInterval;
    public float smallestDisplacement;

    public static LocationTracker getInstance() {
        return INSTANCE;
    }

    public void restartUpdates() {
    }

    public void updateDisplacement() {
    }

    public void stopUpdates() {
    }

    public synchronized void addLocation(Location location) {
        if (location != null) {
            trail.add(new LocationTrail.Point(location));
        }
    }

    public synchronized List<LocationTrail.Point> getTrackedLocations() {
        return new ArrayList<>(trail);
    }

    /** The site's report of the trail so far; null while no location was handed in. */
    public LocationReport buildReport() {
        List<LocationTrail.Point> points = getTrackedLocations();
        if (points.isEmpty()) {
            return null;
        }
        SdkConfig config = SdkConfig.getInstance();
        return new LocationReport(config.siteId, SdkConfig.getTrackingStore().getTrackingToken(), config.getClientInfo(), new ArrayList(), points, null);
    }
}
