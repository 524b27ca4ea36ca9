/*
 * Holds a code, a label and a description and moves them through an Android Parcel. writeToParcel
 * and the Parcel constructor must use the same order, one int then two strings, or the fields are
 * read back shifted.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public final class ParcelableRecord2 implements Parcelable {
    /**
     * Android looks up this static field by name when rebuilding instances. The nested creator
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ParcelableRecord2> CREATOR = new creator();
    public int code;
    public String label;
    private String description;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.code);
        parcel.writeString(this.label);
        parcel.writeString(this.description);
    }

    @SuppressWarnings("WeakerAccess")
    public ParcelableRecord2() {
        super();
    }

    @SuppressWarnings("WeakerAccess")
    protected ParcelableRecord2(Parcel in) {
        super();
        this.code = in.readInt();
        this.label = in.readString();
        // The reads mirror writeToParcel in the same order.
        this.description = in.readString();
    }

    private static final class creator implements Parcelable.Creator<ParcelableRecord2> {
        @Override
        public final ParcelableRecord2 createFromParcel(Parcel in) {
            return new ParcelableRecord2(in);
        }

        @Override
        public final ParcelableRecord2[] newArray(int size) {
            return new ParcelableRecord2[size];
        }
    }
}
