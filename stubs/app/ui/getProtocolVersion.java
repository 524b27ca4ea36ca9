// Play services stand-in: ConnectionResult as the app's shrinker named it (handed to the
// connection-failed listeners and read from the sign-in callbacks' parcels), written to and read
// from a parcel as its error code and resolution.
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public class getProtocolVersion extends ClientStatus implements Parcelable {
    public static final Parcelable.Creator<getProtocolVersion> CREATOR = new Parcelable.Creator<getProtocolVersion>() {
        @Override
        public getProtocolVersion createFromParcel(Parcel in) {
            int code = in.readInt();
            PendingIntent resolution = in.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(in) : null;
            return new getProtocolVersion(code, resolution);
        }

        @Override
        public getProtocolVersion[] newArray(int size) {
            return new getProtocolVersion[size];
        }
    };

    public getProtocolVersion(int errorCode, PendingIntent resolution) {
        super(errorCode, resolution);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(getErrorCode());
        out.writeInt(getResolution() != null ? 1 : 0);
        if (getResolution() != null) {
            getResolution().writeToParcel(out, flags);
        }
    }
}
