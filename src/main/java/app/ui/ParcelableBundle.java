/*
 * Parcelable holder for a Bundle. The constructor takes the Builder's Bundle by reference, and
 * CREATOR rebuilds an instance by reading the Bundle back from a parcel.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBundle implements ParcelableMarker {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelableBundle(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ParcelableBundle[i];
        }
    };
    public final Bundle bundle;

    @Override
    public int describeContents() {
        return 0;
    }

    ParcelableBundle(Builder builder, byte b) {
        this(builder);
    }

    private ParcelableBundle(Builder builder) {
        this.bundle = builder.bundle;
    }

    ParcelableBundle(Parcel parcel) {
        // Uses this class's loader so Parcelable values inside the bundle can be rebuilt.
        this.bundle = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Mirrors the read in the parcel constructor, so the two must stay in step.
        parcel.writeBundle(this.bundle);
    }

    public static final class Builder {
        Bundle bundle = new Bundle();
    }
}
