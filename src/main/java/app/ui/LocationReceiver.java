/*
 * Callback for delivering an updated Android Location to an implementer.
 */
package app.ui;

import android.location.Location;

public interface LocationReceiver {
    void onLocationChanged(Location location);
}
