// Stand-in for the location service's listener stub under another of the app's names: each new
// location goes to onLocationResult.
package app.ui;

import android.location.Location;

public abstract class LocationCallbackBase extends LocationListenerStub {
    public abstract void onLocationResult(Location location);

    @Override
    public final void onLocationChanged(Location location) {
        onLocationResult(location);
    }
}
