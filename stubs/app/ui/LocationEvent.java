// Stand-in for the location library's listener event under the app's name: hands one location to
// the listener a notifier holds.
package app.ui;

import android.location.Location;

public final class LocationEvent implements Notifier.Listener {
    private final Location location;

    public LocationEvent(LocationCallbackBase source, Location location) {
        this.location = location;
    }

    @Override
    public void onItem(Object listener) {
        ((LocationSink) listener).onLocationChanged(location);
    }

    @Override
    public void onEmpty() {
    }
}
