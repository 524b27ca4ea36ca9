// Curbside tracking SDK stand-in (bundled under a short name): run on the main thread once a trip
// report is taken; it marks in the tracking store whether any trip is open (has_open_trips, which
// sets the priority of the location reports). RangeListener is made for the tracking manager and
// keeps nothing of it.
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
        public RangeListener(TrackingManager manager) {
        }
    }
}
