// Stand-in for a Play-services parcelable record that RegisterComponentCallbacksCreator rebuilds:
// its values travel as one bundle.
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecord implements Parcelable {
    public final Bundle values;

    public ParcelRecord(Parcel parcel) {
        this.values = parcel.readBundle(ParcelRecord.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(values);
    }
}
