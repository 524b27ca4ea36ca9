package app.ui;

import android.annotation.SuppressLint;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Asks a location manager for the next GPS fix for a listener; a listener that wants fixes to go
 * on asks again from each fix (the custom fields form keeps its best fix so).
 */
final class LocationUpdates {
    static final LocationUpdates INSTANCE = new LocationUpdates();

    private LocationUpdates() {
    }

    @SuppressLint("MissingPermission")
    void requestUpdates(LocationManager manager, LocationListener listener) {
        manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, listener, Looper.getMainLooper());
    }
}
