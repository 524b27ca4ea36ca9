// Play-services stand-in: a location-settings check's request (the location requests to be met), with its builder.
package app.ui;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsQuery {
    public final List<LocationRequest> requests;

    public LocationSettingsQuery(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object configuration) {
        this.requests = requests;
    }

    public static final class Builder {
        public final ArrayList<LocationRequest> requests = new ArrayList<>();
    }
}
