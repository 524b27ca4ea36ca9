// Play-services stand-in: the generated creator of a sign-in answer (ResultParcel), reading back
// what its writeToParcel wrote: field 1 the version code, 2 the connection result, 3 the extra.
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator<ResultParcel> {
    @Override
    public ResultParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int versionCode = 0;
        ConnectionOutcome status = null;
        ExtraData extra = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    status = ParcelReader.readParcelable(parcel, header, ConnectionOutcome.CREATOR);
                    break;
                case 3:
                    extra = ParcelReader.readParcelable(parcel, header, ExtraData.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResultParcel(versionCode, status, extra);
    }

    @Override
    public ResultParcel[] newArray(int size) {
        return new ResultParcel[size];
    }
}
