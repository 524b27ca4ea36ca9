/*
 * Holds a postal address as label, street lines, city, region, postal code, country and building
 * details; the fields are package-private, so only app.ui code reads or sets them.
 */
package app.ui;

import java.util.List;

public class AddressRecord {

    private static final long serialVersionUID = -7675787807015889891L;
    
    Integer id;
    String label;
    String line1;
    String line2;
    String city;
    String state;
    String postalCode;
    String country;
    String house;
    String building;
    Integer houseNumber;
    Integer floor;
    Integer zone;
    String unit;
    Double latitude;

    List<Object> extras = null;

}
