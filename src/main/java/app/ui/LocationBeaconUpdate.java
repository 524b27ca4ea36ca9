/*
 * An immutable snapshot of a device position, taken from an Android Location, together with a list
 * of beacon entries, compared and hashed by value. The public constructor copies latitude,
 * longitude, speed and accuracy out of the Location when it runs, so later changes to that
 * Location don't reach the snapshot. The beacons list is stored as the same reference that was
 * given and must not be null.
 */
package app.ui;

import android.location.Location;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocationBeaconUpdate {
    final public double latitude;
    final public double longitude;
    final public float speed;
    final public float accuracy;
    final public List<BeaconEntry> beacons;

    private LocationBeaconUpdate(double latitude, double longitude, float speed, float accuracy, List<BeaconEntry> beacons) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.accuracy = accuracy;
        this.beacons = beacons;
        Intrinsics.checkNotNullParameter(beacons, "beacons");
    }

    public LocationBeaconUpdate(Location location, List<BeaconEntry> beacons) {
        this(location.getLatitude(), location.getLongitude(), location.getSpeed(), location.getAccuracy(), beacons);
    }

    @Override
    final public int hashCode() {
        // The boxed Double and Float hashCodes come from the bit pattern. This agrees with the
        // Double.compare and Float.compare checks in equals: NaN matches NaN, and 0.0 and -0.0
        // differ in both.
        int latitudeHash = ((Double) this.latitude).hashCode();
        int longitudeHash = ((Double) this.longitude).hashCode();
        int speedHash = ((Float) this.speed).hashCode();
        int accuracyHash = ((Float) this.accuracy).hashCode();
        int beaconsHash = 0;
        int listHash;
        if (this.beacons != null) {
            listHash = this.beacons.hashCode();
        } else {
            listHash = 0;
        }

        // beaconsHash starts at 0 and is copied from listHash only when listHash is nonzero, so it
        // always ends equal to listHash.
        if (listHash != 0) {
            beaconsHash = listHash;
        }

        return (((latitudeHash * 31 + longitudeHash) * 31 + speedHash) * 31 + accuracyHash) * 31 + beaconsHash;
    }

    @Override
    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof LocationBeaconUpdate) {
            if (Double.compare(this.latitude, ((LocationBeaconUpdate) obj).latitude) == 0) {
                if (Double.compare(this.longitude, ((LocationBeaconUpdate) obj).longitude) == 0) {
                    if (Float.compare(this.speed, ((LocationBeaconUpdate) obj).speed) == 0) {
                        if (Float.compare(this.accuracy, ((LocationBeaconUpdate) obj).accuracy) == 0) {
                            // List equality compares the beacon entries element by element in
                            // order, so the same beacons in a different order make two updates
                            // unequal.
                            if (Intrinsics.areEqual((Object) this.beacons, (Object) ((LocationBeaconUpdate) obj).beacons) ) {
                                return true;
                            } else {
                                return false;
                            }

                        }
                    }
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    final public String toString() {
        return "LocationWithBeaconUpdate(latitude=" + this.latitude + ", longitude=" + this.longitude + ", speed=" + this.speed + ", accuracy=" + this.accuracy + ", beacons=" + this.beacons + ")";
    }
}
