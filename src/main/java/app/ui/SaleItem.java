/*
 * Serializable sale line holding code, label, item number, price, quantity, thumbnail and
 * discount, plus some detail fields without annotations.
 */
package app.ui;

import java.io.Serializable;

import app.ui.Method;

public class SaleItem implements Serializable {
	@Method(read = "code")
	java.lang.String code;
	
	@Method(read = "label")
	public java.lang.String label;
	
	public java.lang.String sku;
	
	@Method(read = "itemNumber")
	Integer itemNumber;
	
	/**
	 * Prices and quantities are strings, so any arithmetic on them needs parsing first.
	 */
	@Method(read = "price")
	public java.lang.String price;
	
	public java.lang.String currency;
	
	public java.lang.String unit;
	
	public java.lang.String description;
	
	@Method(read = "quantity")
	public java.lang.String quantity;
	
	@Method(read = "thumbnailImageUrl")
	public java.lang.String thumbnailImageUrl;
	
	/**
	 * Nested discount, null until one is set.
	 */
	@Method(read = "discount")
	public DiscountInfo discount;

    // Set and read by the ordering, payment and subscription screens.
    public String deliveryDate;
    public String imageUrl;
    public String name;
    public String recipientName;
    public String totalPrice;
    public String width;
}
