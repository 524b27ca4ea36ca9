/*
 * Serializable response with a result string, an error code and message, and an Order4. The read
 * value of each field's @Method equals the field's own name.
 */
package app.ui;

import java.io.Serializable;

import app.ui.Method;

public class ApiResponse2 implements Serializable {
	@Method(read = "result")
	public java.lang.String result;
	
	@Method(read = "errorCode")
	java.lang.String errorCode;
	
	@Method(read = "errorMessage")
	public java.lang.String errorMessage;
	
	@Method(read = "order")
	public Order4 order;
	
	//> SERIALIZATION
	private static final long serialVersionUID = 784113902045343688L;
	//< SERIALIZATION
}
