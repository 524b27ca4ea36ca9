package app.ui;

/**
 * Defines the flags of one namespace, under the name some flag definitions use.
 */
public class FlagFactory {
    private final FlagNamespace namespace;

    public FlagFactory(FlagNamespace namespace) {
        this.namespace = namespace;
    }

    public FlagValue<Boolean> createFlag(String name, boolean defaultValue) {
        return new FlagValue<>(namespace, name, defaultValue);
    }

    public FlagValue<Boolean> write(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }
}
