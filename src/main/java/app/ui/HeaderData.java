/*
 * Wraps one Bundle for parcel transport. The Builder starts with an empty Bundle, which the
 * constructors take over; writeToParcel writes only that Bundle, and CREATOR reads it back.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of a {@link Bundle}.
 */
public class HeaderData implements HeaderParcelable {
    public static final Parcelable.Creator<HeaderData> CREATOR = new Parcelable.Creator<HeaderData>() {
        public final HeaderData createFromParcel(Parcel parcel) {
            return new HeaderData(parcel);
        }

        public final HeaderData[] newArray(int size) {
            return new HeaderData[size];
        }
    };

    public final Bundle bundle;

    /**
     * The byte argument is unused; it only gives this constructor a signature distinct from the
     * private one.
     */
    HeaderData(HeaderData.Builder builder, byte ignored) {
        this(builder);
    }

    static Bundle getBundle(HeaderData data) {
        return data.bundle;
    }

    private HeaderData(HeaderData.Builder builder) {
        this.bundle = builder.bundle;
    }

    HeaderData(Parcel parcel) {
        // This class's loader resolves any Parcelable values stored in the Bundle.
        this.bundle = parcel.readBundle(this.getClass().getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.bundle);
    }

    public int describeContents() {
        return 0;
    }

    public static final class Builder {
        Bundle bundle = new Bundle();
    }
}
