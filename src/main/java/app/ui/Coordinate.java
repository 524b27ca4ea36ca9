package app.ui;

/**
 * Fields are package-private, so only code in app.ui sets them directly.
 */
public class Coordinate  {
    @JsonKey(value = "lng")
    double lng;
    @JsonKey(value = "lat")
    double lat;

    @Override
    public String toString() {
        return "Southwest{" +
                "lng = '" + lng + '\'' +
                ",lat = '" + lat + '\'' +
                "}";
    }
}
