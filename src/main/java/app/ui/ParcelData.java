package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two counts and two times in the safe-parcel layout (field ids 1 to 4), as ParcelDataCreator
 * reads them and VersionedData carries them.
 */
public final class ParcelData extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelDataCreator();

    public final int first;
    public final int second;
    public final long firstTime;
    public final long secondTime;

    public ParcelData(int first, int second, long firstTime, long secondTime) {
        this.first = first;
        this.second = second;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, first);
        ParcelWriter.writeInt(parcel, 2, second);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(firstTime);
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(secondTime);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
