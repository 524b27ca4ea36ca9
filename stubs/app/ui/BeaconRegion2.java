// Beacon library stand-in (bundled under a short name): a region of beacons to range, by a unique id
// (the identifiers its beacons must match are not kept).
package app.ui;

import java.util.Arrays;
import java.util.List;

public final class BeaconRegion2 {
    public final String uniqueId;

    public BeaconRegion2(String uniqueId, List<BeaconIdentifier> identifiers) {
        this.uniqueId = uniqueId;
    }

    public BeaconRegion2(String uniqueId, BeaconIdentifier id1, BeaconIdentifier id2, BeaconIdentifier id3) {
        this(uniqueId, Arrays.asList(id1, id2, id3));
    }
}
