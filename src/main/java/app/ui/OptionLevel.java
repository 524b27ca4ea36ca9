package app.ui;

import java.io.Serializable;

/**
 * One level a modifier option comes in (such as light, regular or extra): its name and whether it
 * is the one chosen when the option is first picked.
 */
public class OptionLevel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public boolean selected;
}
