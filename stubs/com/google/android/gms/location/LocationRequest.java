// Play services stand-in: how often and how precisely the app asks for locations.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequest implements Parcelable {
    /** Priority: 100 high accuracy, 102 balanced power, 104 low power, 105 no power. */
    public int priority = 102;
    /** The interval between updates, in ms. */
    public long interval = 3600000L;
    /** The fastest interval the app accepts, in ms. */
    public long fastestInterval = 600000L;
    /** Set once the fastest interval was given explicitly. */
    public boolean explicitFastestInterval;

    public LocationRequest() {
    }

    /** Sets the priority; only the known priorities are accepted. */
    public final LocationRequest setPriority(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("invalid quality: " + priority);
        }
        this.priority = priority;
        return this;
    }

    /** Checks an interval in ms. */
    public static void checkInterval(long millis) {
        if (millis < 0L) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(priority);
        parcel.writeLong(interval);
        parcel.writeLong(fastestInterval);
        parcel.writeInt(explicitFastestInterval ? 1 : 0);
    }

    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel parcel) {
            LocationRequest request = new LocationRequest();
            request.priority = parcel.readInt();
            request.interval = parcel.readLong();
            request.fastestInterval = parcel.readLong();
            request.explicitFastestInterval = parcel.readInt() != 0;
            return request;
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    @Override
    public String toString() {
        return "LocationRequest[priority=" + priority + " interval=" + interval + "ms fastest=" + fastestInterval + "ms]";
    }
}
