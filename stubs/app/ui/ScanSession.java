// Beacon library stand-in (bundled under a short name): a ranging session over regions, started when
// made and ended by stop().
package app.ui;

import java.util.List;

public final class ScanSession {
    private final RegionMonitor monitor;

    public ScanSession(RegionMonitor monitor, List<BeaconRegion2> regions) {
        this.monitor = monitor;
        monitor.ranging.addAll(regions);
    }

    public void stop() {
        monitor.ranging.clear();
    }
}
