// Beacon library stand-in (bundled under a short name): ranges regions for the tracking manager with
// the beacon scanner (with no radio nothing is ranged, so it keeps nothing).
package app.ui;

public final class RegionMonitor {
    public RegionMonitor(TrackingManager manager, BeaconScanner scanner) {
    }
}
