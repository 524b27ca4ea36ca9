package app.ui;

/**
 * An item known by a name given when it is made.
 */
public class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
