// Curbside tracking SDK stand-in (bundled under a short name): whether the app may read the
// location, and the geofence logger.
package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;

public final class LocationAccess {
    private LocationAccess() {
    }

    public static boolean isGranted() {
        return Sdk.getContext() != null
                && Sdk.getContext().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public interface GeofenceLogger {
        /** The SDK's logger: each geofence asked for goes to the device log. */
        GeofenceLogger LOG = (location, type, radius, code) -> android.util.Log.d("GeofenceLogger",
                "type " + type + ": " + code + " within " + radius + " m of " + location.getLatitude() + "," + location.getLongitude());

        void onGeofenceRequested(android.location.Location location, int type, float radius, String code);
    }
}
