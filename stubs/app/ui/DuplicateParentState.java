// Stand-in for the measurement library's parcelled bundle of event parameters: the bundle under
// field 2 of a safe parcel, as DuplicateParentStateCreator reads it back.
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DuplicateParentState extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new DuplicateParentStateCreator();

    final Bundle bundle;

    public DuplicateParentState(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBundle(parcel, 2, bundle, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
