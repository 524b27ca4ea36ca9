package app.ui;

import java.io.Serializable;

/**
 * A vehicle colour the user can pick: its name and hex code (under both names the colour lists
 * read), and whether it is the one picked.
 */
public class Flags2 implements Serializable {
    public String colorName;
    public String colorCode;
    public String name;
    public String hex;
    public boolean selected;
}
