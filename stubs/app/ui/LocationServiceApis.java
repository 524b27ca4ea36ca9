// Play-services stand-in: the location services' settings API; the check answers from the device:
// success when the query asks for nothing or the GPS provider is on, else resolution required, its
// resolution the system's location settings.
package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public final class LocationServiceApis {
    public static final Api api = LocationApi.API;
    public static final SettingsApi settingsApi = new SettingsApi();

    private LocationServiceApis() {
    }

    public static final class SettingsApi {
        public PendingOutcome<LocationSettingsOutcome> checkLocationSettings(GoogleApiHelper client, LocationSettingsQuery query) {
            LocationManager manager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
            if (query.requests.isEmpty() || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return new PendingOutcome<>(new LocationSettingsOutcome(Status.RESULT_SUCCESS));
            }
            PendingIntent settings = PendingIntent.getActivity(client.context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            return new PendingOutcome<>(new LocationSettingsOutcome(
                    new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, settings)));
        }
    }
}
