/*
 * Carries the details of one delivery, namely address lines, zip, type, lead time, base fee,
 * expiry, a DeliveryQuote, a Location2 and error and failure flags, each field tagged with its
 * snake_case key through @Method(read = ...). toString prints every field for logging.
 */
package app.ui;

public class DeliveryData{
	/**
	 * Typed Object, so any value fits here and its printed form comes from that value's own
	 * toString.
	 */
	@Method(read = "delivery_error")
	java.lang.Object deliveryError;

	@Method(read = "address")
	java.lang.String address;

	@Method(read = "delivery_lead")
	int deliveryLead;

	@Method(read = "delivery_type")
	java.lang.String deliveryType;

	@Method(read = "delivery_quote")
	DeliveryQuote deliveryQuote;

	@Method(read = "set_zip")
	boolean setZip;

	@Method(read = "location")
	Location2 location;

	@Method(read = "delivery_fail")
	boolean deliveryFail;

	@Method(read = "zip")
	java.lang.String zip;

	@Method(read = "type")
	java.lang.String type;

	@Method(read = "base_delivery_fee")
	double baseDeliveryFee;

	/**
	 * An int, unlike the long delivery_exp in DeliveryAddressResponse.
	 */
	@Method(read = "delivery_exp")
	int deliveryExp;

	@Method(read = "address2")
	java.lang.String address2;

	@Override
 	public java.lang.String toString(){
		// Fields are printed in their own order, not declaration order, each value wrapped in
		// single quotes.
		return "DeliveryData{" + 
			"zip = '" + zip + '\'' + 
			",delivery_quote = '" + deliveryQuote + '\'' + 
			",address = '" + address + '\'' + 
			",address2 = '" + address2 + '\'' +
			",delivery_fail = '" + deliveryFail + '\'' + 
			",delivery_lead = '" + deliveryLead + '\'' + 
			",type = '" + type + '\'' + 
			",base_delivery_fee = '" + baseDeliveryFee + '\'' + 
			",set_zip = '" + setZip + '\'' + 
			",delivery_type = '" + deliveryType + '\'' + 
			",delivery_exp = '" + deliveryExp + '\'' + 
			",location = '" + location + '\'' + 
			",delivery_error = '" + deliveryError + '\'' + 
			"}";
		}
}
