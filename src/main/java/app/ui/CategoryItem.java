package app.ui;

/**
 * One choice of a menu category's option group: its name and group.
 */
public class CategoryItem {
    public String name;
    public String group;
}
