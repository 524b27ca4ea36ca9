/*
 * Rebuilds a LocationResult from a parcel by walking its field headers up to the object's end
 * position, keeping the typed location list from field 1 and skipping every other field.
 */
package app.ui;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readObjectHeader(parcel);
        // If field 1 never appears, the result carries the shared empty list.
        List<Location> locations = LocationResult.NO_LOCATIONS;
        // readHeader holds the object's end position, so the loop stops there.
        while (parcel.dataPosition() < readHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            // Field 1 holds the locations; any other field is skipped.
            if (ParcelReader.getFieldId(readFieldHeader) != 1) {
                ParcelReader.skipUnknownField(parcel, readFieldHeader);
            } else {
                locations = ParcelReader.readTypedList(parcel, readFieldHeader, Location.CREATOR);
            }
        }
        ParcelReader.finishSection(parcel, readHeader);
        return new LocationResult(locations);
    }

    @Override
    public final Object[] newArray(int i) { return new LocationResult[i];
    }
}
