package app.ui;

/**
 * A FlagValue under the name some flag definitions use, read through getValue or value.
 */
public class ConfigFlag<T> extends FlagValue<T> {
    public ConfigFlag(FlagNamespace namespace, String name, T defaultValue) {
        super(namespace, name, defaultValue);
    }

    public T getValue() {
        return get();
    }

    public T value() {
        return get();
    }
}
