package app.ui;

/**
 * One value of an Open Graph object, kept as given.
 */
public final class OpenGraphValue {
    public Object value;
}
