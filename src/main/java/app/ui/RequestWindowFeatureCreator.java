/*
 * Rebuilds a BinderRequest from a parcel written as tagged fields. Id 1 is the name string, 2 is
 * the binder, and 3 and 4 are two booleans; any other id is skipped. Fields missing from the
 * parcel keep their defaults of null or false.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class RequestWindowFeatureCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Typed BinderRequest array for the Parcelable contract; its slots start null.
        return new BinderRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        String name = null;
        // Fields may come in any order, and a repeated id overwrites the earlier value, so with
        // two id-3 entries the last boolean wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    }
                } else {
                    binder = ParcelReader.readBinder(parcel, header);
                }
            } else {
                name = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BinderRequest(name, binder, firstFlag, secondFlag);
    }
}
