package app.ui;

/**
 * A user attribute waiting in an AppSession to be set.
 */
public final class UserAttribute {
    public String name;
    public Object value;
}
