/*
 * Billing data: address, contact, card, totals and order item groups. Each field's @Method read
 * value equals its name. Unlike most classes here, this one is not Serializable.
 */
package app.ui;

import java.util.List;

import app.ui.Method;
import app.ui.getByte;

public class BillingInfo {
	@Method(read = "billingAddress")
	public AddressInfo billingAddress;
	
	@Method(read = "billingContact")
	public ContactInfo billingContact;
	
	@Method(read = "paymentMethod")
	public CardDetails paymentMethod;
	
	@Method(read = "shippingSameAsBilling")
	public Boolean shippingSameAsBilling;
	
	@Method(read = "cardTemplateCode")
	public Integer cardTemplateCode;
	
	@Method(read = "programType")
	public java.lang.String programType;
	
	/**
	 * Stays null until assigned, whereas Order4's lists start out empty.
	 */
	@Method(read = "orderItemGroups")
	public List<ListItem> orderItemGroups = null;
	
	@Method(read = "merchantId")
	public Integer merchantId;
	
	@Method(read = "promotionItemCount")
	public Integer promotionItemCount;
	
	@Method(read = "totalPrice")
	public java.lang.Double totalPrice;
	
	/**
	 * The text is whatever getByte's MediaBrowserCompat$CustomActionResultReceiver returns when
	 * given this object and its runtime class.
	 */
	@Override
	public java.lang.String toString() {
		return new getByte().MediaBrowserCompat$CustomActionResultReceiver(this, getClass());
	}
	
}
