package app.ui;

/**
 * One choice of a menu category's option group: its name and group, whether it is checked
 * ("true"/"false" text, as the selection screens store it) and its count.
 */
public class CategoryItem {
    public String name;
    public String group;
    public String selected;
    public int quantity;
}
