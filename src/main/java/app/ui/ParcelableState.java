/*
 * A parcelable state type whose CREATOR rebuilds instances through the ParcelableModel constructor
 * that reads from a Parcel, and allocates typed arrays for unparceling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends ParcelableModel<ParcelableState, Object> {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelableState(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            // The array is typed ParcelableState so that callers can treat it as
            // ParcelableState[].
            return new ParcelableState[size];
        }
    };

    ParcelableState(Parcel parcel) {
        super(parcel);
    }
}
