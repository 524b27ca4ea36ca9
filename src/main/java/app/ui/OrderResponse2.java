/*
 * Has the same result and error fields as ApiResponse2, but carries an OrderSummary3 and is not
 * Serializable.
 */
package app.ui;

import app.ui.Method;

public class OrderResponse2 {
	@Method(read = "result")
	public java.lang.String result;
	
	@Method(read = "errorCode")
	java.lang.String errorCode;
	
	@Method(read = "errorMessage")
	public java.lang.String errorMessage;
	
	@Method(read = "order")
	public OrderSummary3 order;
}
