package app.ui;

/**
 * A user attribute waiting in an AppSession to be set.
 */
public final class UserAttribute {
    public final String name;
    public final Object value;

    public UserAttribute(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
