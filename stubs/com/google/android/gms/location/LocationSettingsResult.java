// Play-services stand-in: a location-settings check's result (LocationSettingsResult); getStatus()
// is its status.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

import app.ui.Result;

public class LocationSettingsResult implements Result {
    private final Status status;

    public LocationSettingsResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
