// Play services stand-in (ConnectionResult, bundled under a short name): the result of connecting to
// a service: an error code (0 success, 4 sign-in required, 16 cancelled, ...) and an optional
// resolution the user can be sent to.
package app.ui;

import android.app.PendingIntent;

public class ConnectionResult {
    public static final ConnectionResult SUCCESS = new ConnectionResult(0);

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
    public String toString() {
        return "ConnectionResult{statusCode=" + errorCode + ", resolution=" + resolution + "}";
    }
}
