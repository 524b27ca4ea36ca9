package app.ui;

/**
 * A FlagValue under the name some flag definitions use, read through getValue or value.
 */
public class ConfigFlag<T> extends FlagValue<T> {
    public ConfigFlag(T defaultValue) {
        super(defaultValue);
    }

    public T getValue() {
        return get();
    }

    public T value() {
        return get();
    }
}
