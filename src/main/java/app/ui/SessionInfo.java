/*
 * A Parcelable session model holding a name, a description, optional credentials and a duration.
 * The parcel constructor reads its fields in the same order that writeToParcel writes them, after
 * the superclass part in both directions, so any field added to one side must be added at the same
 * position on the other.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfo extends ParcelableModel<SessionInfo, java.lang.Object> {
    public final java.lang.String name;
    public final java.lang.String description;
    public final Credentials credentials;
    public final Duration duration;

    SessionInfo(Parcel input) {
        super(input);

        this.name = input.readString();
        this.description = input.readString();

        Credentials.Builder credentialsBuilder = new Credentials.Builder().readFrom(input);
        // Credentials come back as null when both the id and the token read back as null; if
        // either one is present, a Credentials object is built.
        this.credentials = (credentialsBuilder.id == null && credentialsBuilder.token == null ? null :
                            new Credentials(credentialsBuilder, (byte) 0));

        Duration.Builder durationBuilder = new Duration.Builder().readFrom(input);
        // Unlike credentials, a Duration is always built, even when nothing was set.
        this.duration = new Duration(durationBuilder, (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel output, int flags) {
        super.writeToParcel(output, flags);

        output.writeString(this.name);
        output.writeString(this.description);

        // The Builder readers in the parcel constructor have to consume exactly what these two
        // writes produce, or every later read goes out of step.
        output.writeParcelable(this.credentials, 0);
        output.writeParcelable(this.duration, 0);
    }

    //////////////////////////////
    /* Implements.              */
    //////////////////////////////
    public static final Parcelable.Creator<SessionInfo> CREATOR = new Parcelable.Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel source) {
            return new SessionInfo(source);
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };
}
