package app.ui;

import java.io.Serializable;

/**
 * precision is an int kept beside the double value.
 */
public class Measurement implements Serializable {
  public String label;
  public double value;
  public String unit;
  public int precision;

  // One itemized discount of a coupon (Discount.itemizedDiscounts): the menu item and its share.
  public String id;
  public String menuItem;
  public int quantity;
  public double discount;
}
