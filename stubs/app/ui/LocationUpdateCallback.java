// Play-services stand-in (the location callback, as the app names it): told of each batch of
// locations and of each change in whether locations are available.
package app.ui;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationUpdateCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onAvailabilityChanged(LocationAvailability availability) {
    }
}
