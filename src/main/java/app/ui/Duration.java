package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The duration part of a session (see SessionInfo). It carries no values of its own; the builder
 * reads it back from a parcel that holds a parcelled Duration, or nothing.
 */
public final class Duration implements Parcelable {
    Duration(Builder builder, byte unused) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<Duration> CREATOR = new Parcelable.Creator<Duration>() {
        @Override
        public Duration createFromParcel(Parcel in) {
            return new Duration(new Builder(), (byte) 0);
        }

        @Override
        public Duration[] newArray(int size) {
            return new Duration[size];
        }
    };

    public static final class Builder {
        public Builder readFrom(Parcel in) {
            in.readParcelable(Duration.class.getClassLoader());
            return this;
        }
    }
}
