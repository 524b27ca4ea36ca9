package app.ui;

import android.os.Parcelable;

/**
 * Base of the value objects that write their own fields to a Parcel; none of them carries file
 * descriptors.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
