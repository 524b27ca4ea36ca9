package app.ui;

import java.io.Serializable;

public class Choice implements Serializable
{
    public String id;
    /**
     * selected and isDefault are separate flags, and neither field updates the other.
     */
    public boolean selected;
    public boolean isDefault;
    public String name;
    public String description;

    // An option of a group as the menu parser reads it; price is the text the combo screens parse.
    public boolean isDisabled;
    public String price;
    public String size;
}
