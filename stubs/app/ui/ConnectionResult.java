// Play services stand-in (ConnectionResult, bundled under a short name): the result of connecting to
// a service: an error code (0 success, 4 sign-in required, 16 cancelled, ...) and an optional
// resolution the user can be sent to, written to and read from a parcel as its error code and
// resolution.
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionResult implements Parcelable {
    public static final ConnectionResult SUCCESS = new ConnectionResult(0);

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel in) {
            int code = in.readInt();
            PendingIntent resolution = in.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(in) : null;
            return new ConnectionResult(code, resolution);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    private final int errorCode;
    private final PendingIntent resolution;

    public ConnectionResult(int errorCode) {
        this(errorCode, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final boolean isSuccess() {
        return errorCode == 0;
    }

    public final boolean hasResolution() {
        return errorCode != 0 && resolution != null;
    }

    public final PendingIntent getResolution() {
        return resolution;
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

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + errorCode + ", resolution=" + resolution + "}";
    }
}
