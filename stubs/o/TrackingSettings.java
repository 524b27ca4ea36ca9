// Curbside SDK stand-in (bundled under a short name): the back end's tracking settings: the mode
// ("significant", "continuous", else off), the report interval and the smallest displacement.
package o;

import com.google.gson.annotations.SerializedName;

public final class TrackingSettings {
    @SerializedName("mode")
    public String mode;
    @SerializedName("interval_seconds")
    public int intervalSeconds;
    @SerializedName("smallest_displacement")
    public float smallestDisplacement;
}
