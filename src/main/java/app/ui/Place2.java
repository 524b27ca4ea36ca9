package app.ui;

import java.io.Serializable;

/**
 * One modifier of a group (a step of a route): the item it adds, its name, and the quantity chosen,
 * kept as the text the quantity field shows (the screens round it when they send the order).
 */
public class Place2 implements Serializable {
    public String itemId;
    public String name;
    public String quantity;

    public Place2() {
    }

    /** A copy, so two routes share no modifier. */
    public Place2(Place2 other) {
        this.itemId = other.itemId;
        this.name = other.name;
        this.quantity = other.quantity;
    }
}
