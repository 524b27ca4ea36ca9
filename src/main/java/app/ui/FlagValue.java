package app.ui;

/**
 * A configuration flag of a namespace, with the value it has when no configuration sets it. No
 * configuration service runs beside the app, so each flag keeps that value.
 */
public class FlagValue<T> {
    private final T defaultValue;

    public FlagValue(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }
}
