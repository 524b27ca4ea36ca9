/*
 * Holds a beacon's UUID, major, minor and transmit power as one value whose equality, hash and
 * text form cover all four fields, so two instances built from the same readings compare equal and
 * can serve as map or set keys.
 */
package app.ui;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class BeaconIdentifiers {
    UUID uuid;
    int major;
    int minor;
    int txPower;

    public BeaconIdentifiers(UUID uuid, int major, int minor, int txPower) {
        // Throws through the Kotlin runtime check when uuid is null, before any field is assigned.
        Intrinsics.checkNotNull(uuid, "uuid");
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.txPower = txPower;
    }

    @Override
    public final int hashCode() {
        UUID id = this.uuid;
        int result = (id != null ? id.hashCode() : 0) * 31 + Integer.valueOf(this.major).hashCode();
        int minorHash = Integer.valueOf(this.minor).hashCode();
        // Folds the four field hashes with multiplier 31 in declaration order;
        // Integer.valueOf(x).hashCode() is x itself, so a uuid hash of 0 with major 1, minor 2 and
        // txPower 3 gives ((0*31+1)*31+2)*31+3 = 1026.
        return (result * 31 + minorHash) * 31 + Integer.valueOf(this.txPower).hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BeaconIdentifiers) {
                BeaconIdentifiers beaconIdentifiers = (BeaconIdentifiers)object;
                if (Intrinsics.areEqual(this.uuid, beaconIdentifiers.uuid) && this.major == beaconIdentifiers.major && this.minor == beaconIdentifiers.minor && this.txPower == beaconIdentifiers.txPower) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "BeaconIdentifiers(uuid=" + this.uuid + ", major=" + this.major + ", minor=" + this.minor + ", txPower=" + this.txPower + ")";
    }
}
