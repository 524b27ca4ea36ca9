package app;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelReader;

/**
 * Reads an IntentResult back from a parcel: fields 1 to 3 (version, result code, intent) as
 * IntentResult.writeToParcel writes them; other fields are skipped.
 */
public final class IntentResultCreator implements Parcelable.Creator<IntentResult> {
    @Override
    public IntentResult createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int resultCode = 0;
        Intent data = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultCode = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    data = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntentResult(versionCode, resultCode, data);
    }

    @Override
    public IntentResult[] newArray(int size) {
        return new IntentResult[size];
    }
}
