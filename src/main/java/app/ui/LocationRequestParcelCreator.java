/*
 * Rebuilds a LocationRequestInternal from a Parcel laid out as tagged fields. After validating the
 * header, it reads field headers until the recorded end position and dispatches on each field id.
 * Fields absent from the parcel keep the defaults taken from LocationRequestInternal. Unknown ids
 * are skipped, so a parcel carrying extra fields still decodes.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class LocationRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // end is the data position where this object's fields stop, and the loop reads only while
        // the position is before it.
        final int end = ParcelReader.validateHeader(parcel);
        com.google.android.gms.location.LocationRequest request = LocationRequestInternal.defaultRequest;
        List clients = LocationRequestInternal.defaultClients;
        String tag = null;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            // Id 1 is the request, 2 the client list and 3 the tag. If an id appears twice, the
            // later value overwrites the earlier one.
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    request = ParcelReader.readParcelable(parcel, header, com.google.android.gms.location.LocationRequest.CREATOR);
                    break;
                }
                case 2: {
                    clients = ParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR);
                    break;
                }
                case 3: {
                    tag = ParcelReader.readString(parcel, header);
                    break;
                }
                default: {
                    // Unrecognised fields are stepped over using the size in their header, so
                    // reading stays aligned for the next field.
                    ParcelReader.skipField(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestInternal(request, clients, tag);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Sizes a typed array so arrays of these objects can be unparceled.
        return new LocationRequestInternal[size];
    }
}
