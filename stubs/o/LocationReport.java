// Curbside tracking SDK stand-in (bundled under a short name): the location report that its "tell",
// "notify" and "refresh" calls post: the site, the tracking token, the client's details, and the
// events and trail points (LocationTrail.Point) gathered (each may be null; the beacon sightings it
// is made with are not kept).
// Two reports are compared by their last trail points.
package o;

import android.location.Location;

import java.util.List;

public final class LocationReport {
    public final String siteId;
    public final String trackingToken;
    public final RefreshResponse.ClientInfo clientInfo;
    public final List events;
    public final List locations;
    public BeaconData beaconData;

    public LocationReport(String siteId, String trackingToken, RefreshResponse.ClientInfo clientInfo, List events, List locations, List sightings) {
        this.siteId = siteId;
        this.trackingToken = trackingToken;
        this.clientInfo = clientInfo;
        this.events = events;
        this.locations = locations;
    }

    /** The beacons seen while the report was gathered. */
    public static final class BeaconData {
        public List<BeaconSighting> sightings;
    }

    private LocationTrail.Point last() {
        return locations == null || locations.isEmpty() ? null : (LocationTrail.Point) locations.get(locations.size() - 1);
    }

    public boolean isSameAs(LocationReport other) {
        LocationTrail.Point mine = last();
        LocationTrail.Point theirs = other == null ? null : other.last();
        return mine != null && theirs != null && mine.time == theirs.time
                && mine.latitude == theirs.latitude && mine.longitude == theirs.longitude;
    }

    /** Milliseconds between the two reports' last points; the most there is when either has none. */
    public int millisSince(LocationReport other) {
        LocationTrail.Point mine = last();
        LocationTrail.Point theirs = other == null ? null : other.last();
        return mine == null || theirs == null ? Integer.MAX_VALUE : (int) Math.min(Integer.MAX_VALUE, Math.abs(mine.time - theirs.time));
    }

    /** Metres between the two reports' last points; the most there is when either has none. */
    public float distanceFrom(LocationReport other) {
        LocationTrail.Point mine = last();
        LocationTrail.Point theirs = other == null ? null : other.last();
        if (mine == null || theirs == null) {
            return Float.MAX_VALUE;
        }
        float[] results = new float[1];
        Location.distanceBetween(theirs.latitude, theirs.longitude, mine.latitude, mine.longitude, results);
        return results[0];
    }
}
