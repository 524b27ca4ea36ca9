// Stand-in for the measurement library's creator of its event-parameter bundle: the same layout
// as DuplicateParentState (the bundle under field 2), read by that creator and wrapped.
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtrasBundleCreator implements Parcelable.Creator<ExtrasBundle> {
    @Override
    public ExtrasBundle createFromParcel(Parcel parcel) {
        DuplicateParentState state = (DuplicateParentState) new DuplicateParentStateCreator().createFromParcel(parcel);
        return new ExtrasBundle(state.bundle);
    }

    @Override
    public ExtrasBundle[] newArray(int size) {
        return new ExtrasBundle[size];
    }
}
