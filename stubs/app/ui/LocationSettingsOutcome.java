// Play-services stand-in: the result of a location-settings check (its status).
package app.ui;

import com.google.android.gms.common.api.Status;

public final class LocationSettingsOutcome extends resetPivot {
    public LocationSettingsOutcome(Status status) {
        super(status);
    }
}
