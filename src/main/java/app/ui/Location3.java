/*
 * Longitude and latitude mapped from JSON keys lng and lat; toString quotes both numbers.
 */
package app.ui;

public class Location3 {
    @SerializedName("lng")
    double lng;
    @SerializedName("lat")
    double lat;

    @Override
    public String toString() {
        return "Location{" +
                "lng = '" + lng + '\'' +
                ",lat = '" + lat + '\'' +
                "}";
    }
}
