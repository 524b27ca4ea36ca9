// Curbside tracking SDK stand-in (bundled under a short name): a store's access code in a trip
// report: its code, where the store is, its tracking level (0: not tracked) and its beacons' ids.
package app.ui;

import android.location.Location;

import java.util.List;

public final class AccessCode {
    public String code;
    public int trackingLevel;
    public List<Object> beaconIds;
    public double latitude;
    public double longitude;

    public Location getLocation() {
        Location location = new Location("curbside");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
