// Curbside tracking SDK stand-in (bundled under a short name): run on the main thread once a trip
// report is taken; it marks in the tracking store whether any trip is open (has_open_trips, which
// sets the priority of the location reports). RangeListener hands the beacons ranged in a region to
// the tracking manager's beacons of that region.
package app.ui;

import java.util.List;

import o.TrackingStore;

public final class AccessCodesTask implements Runnable {
    private final List<AccessCode> accessCodes;

    public AccessCodesTask(List<AccessCode> accessCodes) {
        this.accessCodes = accessCodes;
    }

    @Override
    public void run() {
        if (TrackingStore.getInstance().preferences != null) {
            TrackingStore.getInstance().preferences.edit().putBoolean("has_open_trips", !accessCodes.isEmpty()).apply();
        }
    }

    public static final class RangeListener {
        private final TrackingManager manager;

        public RangeListener(TrackingManager manager) {
            this.manager = manager;
        }
    }
}
