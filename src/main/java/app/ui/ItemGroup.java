package app.ui;

import java.util.List;

/**
 * label and name start as empty strings, not null; options starts null.
 */
public final class ItemGroup {
    public String label="";
    public String name="";
    public List<OptionItem> options;
}
