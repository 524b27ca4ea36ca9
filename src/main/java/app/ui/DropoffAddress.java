/*
 * Holds a drop-off address (unit, street, city, state, zip code and parking details) with each
 * field tagged with its key through @Method(read = ...).
 */
package app.ui;

public class DropoffAddress{
	@Method(read = "unit")
	java.lang.String unit;

	/**
	 * Typed Object, so its printed form depends on whatever value is stored.
	 */
	@Method(read = "dasher_parking_details")
	java.lang.Object dasherParkingDetails;

	@Method(read = "city")
	java.lang.String city;

	@Method(read = "street")
	java.lang.String street;

	@Method(read = "state")
	java.lang.String state;

	@Method(read = "zip_code")
	java.lang.String zipCode;

	@Override
 	public java.lang.String toString(){
		return "DropoffAddress{" + 
			"unit = '" + unit + '\'' + 
			",dasher_parking_details = '" + dasherParkingDetails + '\'' + 
			",city = '" + city + '\'' + 
			",street = '" + street + '\'' + 
			",state = '" + state + '\'' + 
			",zip_code = '" + zipCode + '\'' + 
			"}";
		}
}
