package app.ui;

import java.io.Serializable;

/**
 * A vehicle colour the user can pick: its name and hex code, and whether it is the one picked.
 */
public class Flags2 implements Serializable {
    public String name;
    public String hex;
    public boolean selected;
}
