package app.ui;

import java.io.Serializable;
import java.util.List;

public class Section implements Serializable
{
    /**
     * Only id lacks public access, so code outside app.ui cannot set it.
     */
    String id;
    public String type;
    public String name;
    public String description;
    public boolean multiple;
    public boolean required;
    public List<Choice> choices;

    // An option group as the menu parser reads it (OrderParser3.ProcessStep.parseSection).
    public boolean canOrder;
    public String category;
    public String timeZone;
}
