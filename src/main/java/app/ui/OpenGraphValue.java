package app.ui;

/**
 * One value of an Open Graph object, kept as given.
 */
public final class OpenGraphValue {
    public final Object value;

    public OpenGraphValue(Object value) {
        this.value = value;
    }
}
