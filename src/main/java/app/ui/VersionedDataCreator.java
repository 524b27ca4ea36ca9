package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a VersionedData from its safe-parcel fields: the version (id 1) and the data (id 2).
 */
public final class VersionedDataCreator implements Parcelable.Creator<VersionedData> {
    @Override
    public VersionedData createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        ParcelData data = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    data = ParcelReader.readParcelable(parcel, header, ParcelData.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new VersionedData(version, data);
    }

    @Override
    public VersionedData[] newArray(int size) {
        return new VersionedData[size];
    }
}
