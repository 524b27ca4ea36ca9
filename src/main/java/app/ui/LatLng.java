package app.ui;

/** A position in degrees, read and written by CoordinateAdapter. */
public class LatLng {
    public double latitude;
    public double longitude;

    public LatLng() {
    }
}
