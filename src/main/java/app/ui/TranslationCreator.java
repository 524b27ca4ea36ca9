/*
 * Rebuilds a TranslationData from a parcel that holds a header followed by tagged fields. Each
 * field header's id selects which constructor argument it fills. Any field that never appears
 * keeps the default set before the loop.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class TranslationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the position where this object's data ends. The loop keeps reading field headers
        // until the parcel position reaches it.
        int validate = ParcelReader.readHeader(parcel);
        boolean success = true;
        long rating = 50;
        float elapsedRealTime = 0.0f;
        long capabilities = Long.MAX_VALUE;
        int rateTypes = Integer.MAX_VALUE;

        while (parcel.dataPosition() < validate) {
            int index = ParcelReader.readFieldHeader(parcel);

            switch (ParcelReader.getFieldId(index)) {
                case 1:
                    success = ParcelReader.readBoolean(parcel, index);
                    break;
                case 2:
                    rating = ParcelReader.readLong(parcel, index);
                    break;
                case 3:
                    elapsedRealTime = ParcelReader.readFloat(parcel, index);
                    break;
                case 4:
                    capabilities = ParcelReader.readLong(parcel, index);
                    break;
                case 5:
                    rateTypes = ParcelReader.readInt(parcel, index);
                    break;
                default:
                    // Ids other than 1 to 5 are skipped instead of failing the read.
                    ParcelReader.skipField(parcel, index);
                    break;
            }
        }
        // Runs after the loop to check the final position against the end position.
        ParcelReader.checkEnd(parcel, validate);

        return new TranslationData(success, rating, elapsedRealTime, capabilities, rateTypes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TranslationData[size];
    }
}
