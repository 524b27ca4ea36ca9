/*
 * Holder for an order's total, subtotal, number and sale groups, with each field tagged by a
 * @Method read key.
 */
package app.ui;

import java.util.List;

public class OrderSummary3 {
    @Method(read = "totalPrice")
    String totalPrice;
    @Method(read = "subtotal")
    String subtotal;
    @Method(read = "orderNumber")
    public Integer orderNumber = null;
    @Method(read = "saleGroups")
    List<PageResult> saleGroups = null;
}
