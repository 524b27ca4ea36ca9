/*
 * Order contents: sale groups, promotion items, subtotal, total price and promotion count. The
 * prices are kept as strings.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.Method;

public class Order4 implements Serializable {
	@Method(read = "result")
	java.lang.String result;
	
	/**
	 * Both lists start empty on a new instance, so iterating them before any assignment finds
	 * nothing instead of null.
	 */
	@Method(read = "saleGroups")
	public List<SaleGroup> saleGroups = new ArrayList<>();
	
	@Method(read = "promotionItems")
	public java.util.List<PromotionItem> promotionItems = new ArrayList<>();
	
	@Method(read = "subtotal")
	public java.lang.String subtotal;
	
	@Method(read = "totalPrice")
	public java.lang.String totalPrice;
	
	@Method(read = "promotionItemCount")
	public Integer promotionItemCount;
}
