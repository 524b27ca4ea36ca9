// Play services stand-in: a batch of locations, oldest first, as handed to a location callback or
// put in the EXTRA_LOCATION_RESULT extra of a location intent.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationResult implements Parcelable {
    /** The empty batch. */
    public static final List<Location> NO_LOCATIONS = Collections.emptyList();

    /** The locations of this batch, oldest first. */
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations == null ? NO_LOCATIONS : locations;
    }

    /** The locations of this batch, oldest first. */
    public final List<Location> getLocations() {
        return locations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(locations);
    }

    public static final Parcelable.Creator<LocationResult> CREATOR = new Parcelable.Creator<LocationResult>() {
        @Override
        public LocationResult createFromParcel(Parcel parcel) {
            List<Location> locations = new ArrayList<>();
            parcel.readTypedList(locations, Location.CREATOR);
            return new LocationResult(locations);
        }

        @Override
        public LocationResult[] newArray(int size) {
            return new LocationResult[size];
        }
    };

    @Override
    public String toString() {
        return "LocationResult[locations: " + locations + "]";
    }
}
