// Curbside SDK stand-in (bundled under a short name): the back end's answer to a location report,
// carrying its tracking settings.
package o;

import com.google.gson.annotations.SerializedName;

public final class NotifyResponse {
    @SerializedName("tracking_settings")
    public TrackingSettings trackingSettings;
}
