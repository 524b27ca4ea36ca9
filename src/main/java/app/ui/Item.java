package app.ui;

import java.util.List;

/**
 * One item that a menu group offers: the item's id, how many of its options come with it and what
 * they are credited at, its upcharge and the sizes it comes in.
 */
public final class Item {
    public String itemId;
    public int optionQuantity;
    public double optionCredit;
    public double allOptionCredit;
    public double upcharge;
    public List<String> sizes;
}
