package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ParcelableTriple instances from a Parcel.
 */
final class TripleCreator implements Parcelable.Creator<ParcelableTriple> {
    @Override
    public ParcelableTriple createFromParcel(Parcel parcel) {
        return new ParcelableTriple(parcel);
    }

    @Override
    public ParcelableTriple[] newArray(int size) {
        return new ParcelableTriple[size];
    }
}
