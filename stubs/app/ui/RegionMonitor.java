// Beacon library stand-in (bundled under a short name): ranges regions for the tracking manager with
// the beacon scanner; the regions being ranged are kept until stopped.
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class RegionMonitor {
    final List<BeaconRegion2> ranging = new ArrayList<>();

    public RegionMonitor(TrackingManager manager, BeaconScanner scanner) {
    }
}
