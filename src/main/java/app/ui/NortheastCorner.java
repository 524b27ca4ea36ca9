/*
 * Holds the lng and lat JSON values of a northeast point; toString prints both under the label
 * Northeast.
 */
package app.ui;

public class NortheastCorner {

    @SerializedName("lng")
    double lng;

    @SerializedName("lat")
    double lat;

    @Override
    public String toString() {
        return "Northeast{" +
                "lng = '" + lng + '\'' +
                ",lat = '" + lat + '\'' +
                "}";
    }

}
