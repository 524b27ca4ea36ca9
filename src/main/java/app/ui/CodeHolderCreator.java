/*
 * Rebuilds a CodeHolder from a tagged-field parcel. Fields are read until the end position taken
 * from the object header; field 1 supplies the int code and any other field is skipped, so a
 * parcel lacking field 1 yields code 0.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodeHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelReader.readObjectHeader(parcel);
        int c = 0;
        while (parcel.dataPosition() < header) {
            int tag = ParcelReader.readTag(parcel);
            switch (ParcelReader.getFieldId(tag)) {
                case 1:
                    c = ParcelReader.readInt(parcel, tag);
                    break;
                default:
                    ParcelReader.skipField(parcel, tag);
                    break;
            }

        }
        ParcelReader.finishHeader(parcel, header);
        return new CodeHolder(c);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CodeHolder[i];
    }
}
