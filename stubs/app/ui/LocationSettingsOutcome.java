// Play-services stand-in: the result of a location-settings check (its status).
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsOutcome extends LocationSettingsResult {
    public LocationSettingsOutcome(Status status) {
        super(status);
    }
}
