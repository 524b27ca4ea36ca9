// Play services stand-in: the account answer a sign-in response may carry beside its connection
// result; nothing reads it, so it parcels as empty.
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraData implements Parcelable {
    public static final Parcelable.Creator<ExtraData> CREATOR = new Parcelable.Creator<ExtraData>() {
        @Override
        public ExtraData createFromParcel(Parcel parcel) {
            return new ExtraData();
        }

        @Override
        public ExtraData[] newArray(int size) {
            return new ExtraData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
