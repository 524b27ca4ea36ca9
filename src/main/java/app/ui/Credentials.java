package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The id and token that go with a session (see SessionInfo), parcelled as its two strings. The
 * builder reads them back from a parcel that holds a parcelled Credentials, or nothing.
 */
public final class Credentials implements Parcelable {
    public final String id;
    public final String token;

    Credentials(Builder builder, byte unused) {
        this.id = builder.id;
        this.token = builder.token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(token);
    }

    public static final Parcelable.Creator<Credentials> CREATOR = new Parcelable.Creator<Credentials>() {
        @Override
        public Credentials createFromParcel(Parcel in) {
            Builder builder = new Builder();
            builder.id = in.readString();
            builder.token = in.readString();
            return new Credentials(builder, (byte) 0);
        }

        @Override
        public Credentials[] newArray(int size) {
            return new Credentials[size];
        }
    };

    public static final class Builder {
        public String id;
        public String token;

        public Builder readFrom(Parcel in) {
            Credentials credentials = in.readParcelable(Credentials.class.getClassLoader());
            if (credentials != null) {
                this.id = credentials.id;
                this.token = credentials.token;
            }
            return this;
        }
    }
}
