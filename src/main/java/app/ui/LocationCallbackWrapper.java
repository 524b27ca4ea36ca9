/*
 * Forwards each location result to a notifier as a LocationEvent, and release clears that
 * notifier. Both methods lock on the wrapper itself, so a post and a clear never run at the same
 * time.
 */
package app.ui;

import android.location.Location;

final class LocationCallbackWrapper extends LocationCallbackBase {
    //////////////////////////////
    /* Data.                    */
    //////////////////////////////
    private final Notifier<LocationSink> notifier;

    //////////////////////////////
    /* Lifecycle.               */
    //////////////////////////////
    LocationCallbackWrapper(Notifier<LocationSink> notifier) {
        this.notifier = notifier;
    }

    //////////////////////////////
    /* Implements.              */
    //////////////////////////////
    @Override
    public void onLocationResult(Location location) {
        synchronized (this) {
            // The event carries this wrapper as its source along with the location.
            this.notifier.post(new LocationEvent(this, location));
        }
    }

    //////////////////////////////
    /* Utility.                 */
    //////////////////////////////
    public void release() {
        synchronized (this) {
            this.notifier.clear();
        }
    }
}
