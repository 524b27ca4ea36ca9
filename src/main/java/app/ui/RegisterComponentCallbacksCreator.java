/*
 * Parcelable creator that rebuilds ParcelRecord objects from a Parcel and makes ParcelRecord
 * arrays of the requested length.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class RegisterComponentCallbacksCreator implements Parcelable.Creator {
    @Override
    @Deprecated
    public final java.lang.Object[] newArray(int i) {
        return new ParcelRecord[i];
    }

    @Override
    @Deprecated
    public final java.lang.Object createFromParcel(Parcel parcel) {
        return new ParcelRecord(parcel);
    }
}
