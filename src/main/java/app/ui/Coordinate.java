/*
 * A map point with latitude and longitude bound to the lat and lng keys, plus integer x and y
 * coordinates.
 */
package app.ui;

public class Coordinate  {
    @JsonKey(value = "lng")
    double lng;
    @JsonKey(value = "lat")
    double lat;

    public int x;
    public int y;

    @Override
    public final boolean equals(Object obj)
    {
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Double.hashCode below.
        if (obj instanceof Coordinate)
        {
            Coordinate coord = (Coordinate) obj;
            return x == coord.x && y == coord.y
                    && Double.compare(lat, coord.lat) == 0
                    && Double.compare(lng, coord.lng) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // For x=1 and y=2 the first step gives 1*32713+2=32715, which is then multiplied by 31 and
        // mixed with the lat and lng hashes.
        return ((x * 32713 + y) * 31 + Double.hashCode(lat)) * 31 + Double.hashCode(lng);
    }

    @Override
    public String toString() {
        // Prints lng and lat only; x and y are left out.
        return "Southwest{" +
                "lng = '" + lng + '\'' +
                ",lat = '" + lat + '\'' +
                "}";
    }
}
