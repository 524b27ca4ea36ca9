// Stand-in for a parcelled block of share content (a photo or a link section): its values travel
// as one bundle.
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBlock implements Parcelable {
    public final Bundle values;

    public ParcelableBlock(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(values);
    }

    public static final Parcelable.Creator<ParcelableBlock> CREATOR = new Parcelable.Creator<ParcelableBlock>() {
        @Override
        public ParcelableBlock createFromParcel(Parcel parcel) {
            return new ParcelableBlock(parcel.readBundle(ParcelableBlock.class.getClassLoader()));
        }

        @Override
        public ParcelableBlock[] newArray(int size) {
            return new ParcelableBlock[size];
        }
    };
}
