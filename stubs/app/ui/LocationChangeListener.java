// Play-services stand-in (the location listener, as the app names it): told each new position.
package app.ui;

import android.location.Location;

public interface LocationChangeListener {
    void onLocationChanged(Location location);
}
