package app.ui;

import java.util.List;

/**
 * One choice of a menu category's option group: its names, whether it is the default, whether it
 * is checked ("true"/"false" text, as the selection screens store it), its count and the step of a
 * stepped option, and the sub-categories that choosing it opens.
 */
public class CategoryItem {
    public String name;
    public String itemName;
    public String menuName;
    public String group;
    public boolean isDefault;
    public String selected;
    public String checkedValue;
    public int optionIndex;
    public int quantity;
    public List<Category> subCategories;
}
