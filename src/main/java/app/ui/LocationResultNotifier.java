/*
 * A notifier listener that hands one stored LocationResult to each item the notifier visits. Each
 * item is treated as a LocationUpdateCallback, and an empty notifier leads to no action.
 */
package app.ui;

import com.google.android.gms.location.LocationResult;

final class LocationResultNotifier implements Notifier.Listener {
    //////////////////////////////
    /* Data.                    */
    //////////////////////////////
    private final LocationResult locationResult;

    //////////////////////////////
    /* Lifecycle.               */
    //////////////////////////////
    LocationResultNotifier(PermissionHolder permissionHolder, LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    //////////////////////////////
    /* Implements.              */
    //////////////////////////////
    @Override
    public void onEmpty() {
    }

    @Override
    public void onItem(java.lang.Object object) {
        // If an item is not a LocationUpdateCallback, this cast throws a ClassCastException.
        LocationUpdateCallback consumer = (LocationUpdateCallback) object;

        consumer.onLocationResult(locationResult);
    }
}
