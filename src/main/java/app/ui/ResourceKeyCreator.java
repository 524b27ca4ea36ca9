package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads back a ResourceKey that writeToParcel wrote: field 1 the id, field 2 the name. */
public final class ResourceKeyCreator implements Parcelable.Creator<ResourceKey> {
    @Override
    public final ResourceKey createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int id = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int tag = ParcelReader.readTag(parcel);
            switch (ParcelReader.getFieldId(tag)) {
                case 1:
                    id = ParcelReader.readInt(parcel, tag);
                    break;
                case 2:
                    name = ParcelReader.readString(parcel, tag);
                    break;
                default:
                    ParcelReader.skipField(parcel, tag);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new ResourceKey(id, name);
    }

    @Override
    public final ResourceKey[] newArray(int size) {
        return new ResourceKey[size];
    }
}
