package app.ui;

/**
 * One option of a load, named by its key, with the value it takes when a load does not set it.
 */
public final class LoadOption<T> {
    public final String key;
    public final T defaultValue;

    public LoadOption(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
