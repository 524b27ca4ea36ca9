/*
 * Holds bounds, viewport, location and location type read from JSON keys, plus an unkeyed
 * coordinates field. toString prints only the four keyed fields.
 */
package app.ui;

public class Geometry {
    public Coordinates coordinates;

  @JsonKey("bounds")
  Bounds bounds;

  @JsonKey("viewport")
  Viewport viewport;

  @JsonKey("location_type")
  String locationType;

  @JsonKey("location")
  Location3 location;

  @Override
  public String toString() {
    return "Geometry{" +
      "viewport = '" + viewport + '\'' +
      ",bounds = '" + bounds + '\'' +
      ",location = '" + location + '\'' +
      ",location_type = '" + locationType + '\'' +
      "}";
  }
}
