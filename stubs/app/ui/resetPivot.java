// Play-services stand-in: a location-settings check's result (LocationSettingsResult) as the app's
// shrinker named it; read() is its status.
package app.ui;

import com.google.android.gms.common.api.Status;

public class resetPivot implements Result {
    private final Status status;

    public resetPivot(Status status) {
        this.status = status;
    }

    public Status read() {
        return status;
    }
}
