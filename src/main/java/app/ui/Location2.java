/*
 * Holds a geocoded place: the formatted address, house, street, city, state code, zip and latitude
 * and longitude, each field tagged with its key through @Method(read = ...).
 */
package app.ui;

public class Location2{
	@Method(read = "formatted_address")
	java.lang.String formattedAddress;

	@Method(read = "city")
	java.lang.String city;

	@Method(read = "uzip")
	java.lang.String uzip;

	@Method(read = "street")
	java.lang.String street;

	@Method(read = "statecode")
	java.lang.String stateCode;

	/**
	 * Coordinates are primitive doubles, so an unassigned value stays 0.0 rather than null.
	 */
	@Method(read = "longitude")
	double longitude;

	@Method(read = "house")
	java.lang.String house;

	@Method(read = "latitude")
	double latitude;

	@Override
 	public java.lang.String toString(){
		// The printed text is labelled Location, not Location2.
		return "Location{" + 
			"formatted_address = '" + formattedAddress + '\'' + 
			",city = '" + city + '\'' + 
			",street = '" + street + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",uzip = '" + uzip + '\'' + 
			",statecode = '" + stateCode + '\'' + 
			",house = '" + house + '\'' + 
			",longitude = '" + longitude + '\'' + 
			"}";
		}
}
