package app.ui;

/**
 * A configuration flag of a namespace, with the value it has when no configuration sets it. No
 * configuration service runs beside the app, so each flag keeps that value.
 */
public class FlagValue<T> {
    public final FlagNamespace namespace;
    public final String name;
    private final T defaultValue;

    public FlagValue(FlagNamespace namespace, String name, T defaultValue) {
        this.namespace = namespace;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }
}
