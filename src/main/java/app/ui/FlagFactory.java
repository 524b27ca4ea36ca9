package app.ui;

/**
 * Defines the flags of one namespace, under the name some flag definitions use.
 */
public class FlagFactory {
    public FlagFactory(FlagNamespace namespace) {
    }

    public FlagValue<Boolean> createFlag(String name, boolean defaultValue) {
        return new FlagValue<>(defaultValue);
    }

    public FlagValue<Boolean> write(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }
}
