package app.ui;

import java.io.Serializable;

/**
 * One entry of a menu list (a category or a group of categories): its name, its image and its
 * type ("category" or another kind).
 */
public final class MenuListItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String imageUrl;
    public String type;
}
