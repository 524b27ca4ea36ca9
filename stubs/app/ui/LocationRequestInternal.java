// Stand-in for the location service's internal request: a location request with the clients it is
// made for, a tag and flags, written as a safe parcel (fields 1 and 5 to 10).
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

public final class LocationRequestInternal implements Parcelable {
    public static final List<Parcelable> DEFAULT_CLIENTS = Collections.emptyList();
    /** The defaults of the older three-field layout (request, clients, tag). */
    public static final LocationRequest defaultRequest = new LocationRequest();
    public static final List<Parcelable> defaultClients = DEFAULT_CLIENTS;

    final LocationRequest request;
    final List<? extends Parcelable> clients;
    final String tag;
    final boolean hideFromAppOps;
    final boolean forceCoarseLocation;
    final boolean exemptFromThrottle;
    final String moduleId;

    public LocationRequestInternal(LocationRequest request, List<? extends Parcelable> clients, String tag,
            boolean hideFromAppOps, boolean forceCoarseLocation, boolean exemptFromThrottle, String moduleId) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromThrottle = exemptFromThrottle;
        this.moduleId = moduleId;
    }

    public LocationRequestInternal(LocationRequest request, List<? extends Parcelable> clients, String tag) {
        this(request, clients, tag, false, false, false, null);
    }

    public static LocationRequestInternal of(LocationRequest request) {
        return new LocationRequestInternal(request, DEFAULT_CLIENTS, null, false, false, false, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, request, flags, false);
        ParcelWriter.writeTypedList(parcel, 5, clients, false);
        ParcelWriter.writeString(parcel, 6, tag, false);
        ParcelWriter.writeBoolean(parcel, 7, hideFromAppOps);
        ParcelWriter.writeBoolean(parcel, 8, forceCoarseLocation);
        ParcelWriter.writeBoolean(parcel, 9, exemptFromThrottle);
        ParcelWriter.writeString(parcel, 10, moduleId, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
