/*
 * A serializable discount record in which every field carries a @Method read name, and the list
 * fields use the element types of this package's list type tokens.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

import app.ui.Method;

public class Discount implements Serializable
{
    @Method(read="id") public String id;
    @Method(read="restaurant") public String restaurant;
    @Method(read="active") public boolean active;
    /**
     * Where a read name differs from its field name, it is the snake_case form, for example
     * orderType reads "order_type".
     */
    @Method(read="order_type") public String orderType;
    @Method(read="flat") public String flat;
    @Method(read="name") public String name;
    @Method(read="percent") public double percent;
    /**
     * Unlike percent, a primitive that defaults to 0, discount and checkDiscount are boxed and
     * stay null until set.
     */
    @Method(read="discount") public Double discount;
    @Method(read="code") public String code;
    @Method(read="auto_apply") public boolean autoApply;
    @Method(read="item_level") public boolean itemLevel;
    @Method(read="store_discount") public boolean storeDiscount;
    @Method(read="check_discount") public Double checkDiscount;
    /**
     * These three lists are package-private and start null.
     */
    @Method(read="free_items") List<OptionalValueHolder> freeItems = null;
    @Method(read="discount_items") List<MixedValueHolder> discountItems = null;
    @Method(read="require") List<Object> require = null;
    @Method(read="itemized_discounts") public List<Measurement> itemizedDiscounts = null;

    @Method(read="type") public String type;
}
