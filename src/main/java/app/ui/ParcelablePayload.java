/*
 * Holds a name, size, flag and kind in public fields and is both Serializable and Parcelable, yet
 * parceling transfers none of them: writeToParcel writes nothing and the CREATOR builds a fresh
 * object through the marker constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ParcelablePayload implements Parcelable, Serializable {
    public String name;
    public int size;
    public boolean enabled;
    public int kind;

    public static final Creator<ParcelablePayload> CREATOR = new Creator<ParcelablePayload>() {
        @Override
        public ParcelablePayload createFromParcel(Parcel source) {
            // Nothing is read back from the parcel.
            return new ParcelablePayload((byte) 0);
        }

        @Override
        public ParcelablePayload[] newArray(int size) {
            return new ParcelablePayload[size];
        }
    };

    /**
     * The byte argument only tells this constructor apart from the public one; it is ignored and
     * sets no field.
     */
    protected ParcelablePayload(byte marker) {

    }

    public ParcelablePayload() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * With nothing written, a parcel round trip gives name null, size and kind 0 and enabled
     * false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public final String getName() {
        return name;
    }
}
