// Beacon library stand-in (bundled under a short name): a ranging session over regions, started when
// made and ended by stop(); with no radio nothing is ranged, so it keeps nothing.
package app.ui;

import java.util.List;

public final class ScanSession {
    public ScanSession(RegionMonitor monitor, List<BeaconRegion2> regions) {
    }

    public void stop() {
    }
}
