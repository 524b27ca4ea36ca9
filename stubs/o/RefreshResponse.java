// Curbside SDK stand-in (bundled under a short name): the back end's answer to a refresh (nothing
// is read from it), and the client information sent with each report.
package o;

import com.google.gson.annotations.SerializedName;

public final class RefreshResponse {
    /** Who sends a report: the app's user agent and the device id. */
    public static final class ClientInfo {
        @SerializedName("user_agent")
        public final String userAgent;
        @SerializedName("device_id")
        public final String deviceId;

        public ClientInfo(String userAgent, String deviceId) {
            this.userAgent = userAgent;
            this.deviceId = deviceId;
        }
    }
}
