/*
 * Discount description, amount, code and price, all kept as strings. Code and price are
 * package-private.
 */
package app.ui;

import java.io.Serializable;

import app.ui.Method;

public class DiscountInfo implements Serializable {
	@Method(read = "description")
	public java.lang.String description;
	
	@Method(read = "amount")
	public java.lang.String amount;
	
	@Method(read = "code")
	java.lang.String code;
	
	@Method(read = "price")
	java.lang.String price;
}
