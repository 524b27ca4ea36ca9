/*
 * Beacon region key compared by value: two instances are equal when uuid, major and minor all
 * match, with null matching only null, and hashCode is built from the same fields so equal
 * instances hash alike.
 */
package app.ui;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class BeaconRegion {

    public UUID uuid;
    public Integer major;
    public Integer minor;

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof BeaconRegion) {
                final BeaconRegion was = (BeaconRegion) other;
                return Intrinsics.areEqual(this.uuid, was.uuid)
                        && (Intrinsics.areEqual(this.major, was.major)
                        && Intrinsics.areEqual(this.minor, was.minor));
            } else
                return false;
        } else
            return true;

    }

    @Override
    public final int hashCode() {
        final UUID uuid = this.uuid;
        // The result is (h(uuid)*31 + h(major))*31 + h(minor), with null counting as 0, so uuid
        // null, major 1 and minor 2 give (0+1)*31+2 = 33. The fields are public and mutable, so
        // don't change them while an instance is a map key.
        int result = (uuid != null ? uuid.hashCode() : 0) * 31;
        final Integer major = this.major;
        result += (major != null ? major.hashCode() : 0);
        result *= 31;
        final Integer minor = this.minor;
        result += (minor != null ? minor.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "BeaconRegion(uuid=" + this.uuid + ", major=" + this.major + ", minor=" + this.minor + ")";
    }
}
