/*
 * Rebuilds a LocationRequestInternal from a parcel of tagged fields. It reads field headers until
 * the object's end offset, fills the local matching each field id, then checks the end position
 * and passes all seven values to the constructor. Fields missing from the parcel keep their
 * defaults: no request, the default client list, null strings and false flags.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class LocationRequestInternalCreator
    implements Parcelable.Creator
{

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel)
    {
        boolean flagField7;
        boolean flagField8;
        boolean flagField9;
        int end = ParcelReader.beginObject(parcel);
        com.google.android.gms.location.LocationRequest request = null;
        List clients = LocationRequestInternal.DEFAULT_CLIENTS;
        java.lang.String stringField6 = null;
        flagField7 = false;
        flagField8 = false;
        flagField9 = false;
        java.lang.String stringField10 = null;
        do
        {
            // The loop ends only when the read position reaches the end offset from beginObject.
            // Ids 2 to 4 and any id above 10 fall to default and are skipped, so unrecognised
            // fields are passed over rather than misread.
            if (parcel.dataPosition() >= end)
            {
                break;
            }
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header))
            {
            default:
                ParcelReader.skipField(parcel, header);
                break;

            case 1:
                request = ParcelReader.createParcelable(parcel, header, com.google.android.gms.location.LocationRequest.CREATOR);
                break;

            case 5:
                clients = ParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                break;

            case 6:
                stringField6 = ParcelReader.createString(parcel, header);
                break;

            case 7:
                flagField7 = ParcelReader.readBoolean(parcel, header);
                break;

            case 8:
                flagField8 = ParcelReader.readBoolean(parcel, header);
                break;

            case 9:
                flagField9 = ParcelReader.readBoolean(parcel, header);
                break;

            case 10:
                stringField10 = ParcelReader.createString(parcel, header);
                break;
            }
        } while (true);
        // Confirms that reading stopped exactly at the object's end before the result is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestInternal(request, clients, stringField6, flagField7, flagField8, flagField9, stringField10);
    }

    @Override
    public final java.lang.Object[] newArray(int size)
    {
        return new LocationRequestInternal[size];
    }
}
