/*
 * Holds one geocoding result: the geometry, address parts, type strings, formatted address and
 * place id. Each field carries a Method annotation whose read value is the snake_case key matching
 * that field, such as formatted_address for formattedAddress. The class only stores these values
 * and prints them.
 */
package app.ui;

import java.util.List;

import app.ui.Method;

public class GeocodeResult {

    @Method(read = "geometry")
    Geometry geometry;
    @Method(read = "address_components")
    public List<AddressComponent> addressComponents;
    @Method(read = "types")
    List<String> types;
    @Method(read = "formatted_address")
    String formattedAddress;
    @Method(read = "place_id")
    String placeId;


    /**
     * Prints the fields under their snake_case key names in a different order than declared; each
     * null field appears as the text null.
     */
    @Override
    public String toString() {
        return "ResultsItem{" +
                "formatted_address = '" + formattedAddress + '\'' +
                ",types = '" + types + '\'' +
                ",geometry = '" + geometry + '\'' +
                ",address_components = '" + addressComponents + '\'' +
                ",place_id = '" + placeId + '\'' +
                "}";
    }
}
