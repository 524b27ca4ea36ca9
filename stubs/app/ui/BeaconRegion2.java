// Beacon library stand-in (bundled under a short name): a region of beacons to range, by a unique id
// and the identifiers its beacons must match (null matches any).
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BeaconRegion2 {
    public final String uniqueId;
    public final List<BeaconIdentifier> identifiers;

    public BeaconRegion2(String uniqueId, List<BeaconIdentifier> identifiers) {
        this.uniqueId = uniqueId;
        this.identifiers = new ArrayList<>(identifiers);
    }

    public BeaconRegion2(String uniqueId, BeaconIdentifier id1, BeaconIdentifier id2, BeaconIdentifier id3) {
        this(uniqueId, Arrays.asList(id1, id2, id3));
    }
}
