/*
 * Parcelable key pairing an int id with a nullable name. Equality needs both to match, hashing
 * uses only the id, and the parcel form is a length-prefixed record.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResourceKey extends ParcelableBase {
    public static final Parcelable.Creator<ResourceKey> CREATOR = new ResourceKeyCreator();
    private final int id;
    private final String name;

    public ResourceKey(int i, String str) {
        this.id = i;
        this.name = str;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Names match when they are the same reference, both null included, or when equals agrees.
        return (obj == null || !(obj instanceof ResourceKey)) ? false : ((ResourceKey) obj).id == this.id && (((ResourceKey) obj).name == this.name || (((ResourceKey) obj).name != null && ((ResourceKey) obj).name.equals(this.name)));
    }

    @Override
    public final String toString() {
        int i = this.id;
        // The 12 chars cover the id and colon, since -2147483648 has 11; a null name prints as
        // "null", so id 7 gives "7:null".
        return new StringBuilder(String.valueOf(this.name).length() + 12).append(i).append(":").append(this.name).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header: marker and a length placeholder that is patched once the fields are written.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        int id = this.id;
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(id);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        int end = parcel.dataPosition();
        // Steps back to the length int just before start, stores the field byte count, and returns
        // to end so later writes follow the record.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
