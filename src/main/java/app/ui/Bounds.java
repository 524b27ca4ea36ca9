/*
 * Plain holder for a box's two corners, each field annotated with its key name; toString prints
 * southwest before northeast.
 */
package app.ui;

public class Bounds {

    @Method(read = "northeast")
    NortheastCorner northeast;
    @Method(read = "southwest")
    LatLng southwest;

    @Override
    public String toString() {
        return new StringBuilder().append("Bounds{").append("southwest = '").append(this.southwest).append('\'').append(",northeast = '").append(this.northeast).append('\'').append("}").toString();
    }
}
