/*
 * A map rectangle given by its southwest Coordinate and its northeast corner.
 */
package app.ui;

public class Viewport  {
    @JsonKey(value = "southwest")
    Coordinate southwest;
    @JsonKey(value = "northeast")
    NortheastCorner northeast;

    @Override
    public String toString() {
        // Relies on each corner's toString; an unset corner prints as null.
        return "Viewport{" +
                "southwest = '" + southwest + '\'' +
                ",northeast = '" + northeast + '\'' +
                "}";
    }
}
