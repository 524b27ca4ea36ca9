/*
 * Rebuilds an o.ParcelableEntities from a Parcel holding numbered fields for a bundle and an
 * entity array.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EntityBundleParcelCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object[] newArray(int i) {
        return new o.ParcelableEntities[i];
    }

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // Fields are read until the parcel position reaches this end offset; a field id not
        // written leaves its value null.
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        Bundle bundle = null;
        o.ParcelableEntity[] entities = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            // Id 1 is the bundle and id 2 the typed entity array; any other id is skipped, so
            // extra fields do not stop decoding.
            switch (ParcelFieldReader.getFieldId(header)) {
                case 1:
                    bundle = ParcelFieldReader.readBundle(parcel, header);
                    break;
                case 2:
                    entities = ParcelFieldReader.readTypedArray(parcel, header, o.ParcelableEntity.CREATOR);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, header);
                    break;
            }
        }
        // Checks that the loop finished exactly at the end offset.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new o.ParcelableEntities(bundle, entities);
    }
}
