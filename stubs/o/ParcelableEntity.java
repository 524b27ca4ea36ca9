// Play services stand-in (bundled under a short name): one entity of a safe-parcelable entity list,
// written and read as its id and its name.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntity implements Parcelable {
    public static final Parcelable.Creator<ParcelableEntity> CREATOR = new Parcelable.Creator<ParcelableEntity>() {
        @Override
        public ParcelableEntity createFromParcel(Parcel parcel) {
            return new ParcelableEntity(parcel.readInt(), parcel.readString());
        }

        @Override
        public ParcelableEntity[] newArray(int size) {
            return new ParcelableEntity[size];
        }
    };
    public final int id;
    public final String name;

    public ParcelableEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(name);
    }
}
