// Stand-in for the location library's listener under the app's name: told of each new location.
package app.ui;

import android.location.Location;

public interface LocationSink {
    void onLocationChanged(Location location);
}
