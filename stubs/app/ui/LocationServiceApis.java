// Play-services stand-in: the location services' settings API; the check answers success when the
// query asks for something, as the running device's settings have no switch to turn on here.
package app.ui;

import com.google.android.gms.common.api.Status;

public final class LocationServiceApis {
    public static final Api api = LocationApi.API;
    public static final SettingsApi settingsApi = new SettingsApi();

    private LocationServiceApis() {
    }

    public static final class SettingsApi {
        public PendingOutcome<LocationSettingsOutcome> checkLocationSettings(GoogleApiHelper client, LocationSettingsQuery query) {
            return new PendingOutcome<>(new LocationSettingsOutcome(Status.read));
        }
    }
}
