// Play-services stand-in: a parcelled request naming a service, with its binder and two flags
// (fields 1 to 4 of a safe parcel, as RequestWindowFeatureCreator reads them).
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderRequest extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new RequestWindowFeatureCreator();

    final String name;
    final IBinder binder;
    final boolean firstFlag;
    final boolean secondFlag;

    public BinderRequest(String name, IBinder binder, boolean firstFlag, boolean secondFlag) {
        this.name = name;
        this.binder = binder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, name, false);
        ParcelWriter.writeBinder(parcel, 2, binder, false);
        ParcelWriter.writeBoolean(parcel, 3, firstFlag);
        ParcelWriter.writeBoolean(parcel, 4, secondFlag);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
