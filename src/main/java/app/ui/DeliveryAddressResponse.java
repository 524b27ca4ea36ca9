/*
 * Holds one delivery address result: fee, total, expiry as a long and as display text, a time, an
 * id, a Location2 and a nested DeliveryData, each field tagged with its snake_case key through
 * @Method(read = ...).
 */
package app.ui;

public class DeliveryAddressResponse{
	@Method(read = "delivery_exp_display")
	public java.lang.String deliveryExpDisplay;

	@Method(read = "id")
	java.lang.String id;

	@Method(read = "time")
	int time;

	@Method(read = "total_amount")
	double totalAmount;

	@Method(read = "location")
	Location2 location;

	@Method(read = "delivery_fee")
	public double deliveryFee;

	@Method(read = "delivery_data")
	DeliveryData deliveryData;

	/**
	 * Kept as a long here, while DeliveryData keeps its own delivery_exp as an int.
	 */
	@Method(read = "delivery_exp")
	public long deliveryExp;

	@Override
 	public java.lang.String toString(){
		// The text starts with DeliverAddrResponse and nests the toString of location and
		// deliveryData, printing null for either when unset.
		return "DeliverAddrResponse{" + 
			"delivery_fee = '" + deliveryFee + '\'' + 
			",total_amount = '" + totalAmount + '\'' + 
			",delivery_exp_display = '" + deliveryExpDisplay + '\'' + 
			",delivery_exp = '" + deliveryExp + '\'' + 
			",location = '" + location + '\'' + 
			",time = '" + time + '\'' + 
			",id = '" + id + '\'' + 
			",delivery_data = '" + deliveryData + '\'' + 
			"}";
		}
}
