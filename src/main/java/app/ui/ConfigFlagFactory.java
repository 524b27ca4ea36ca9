package app.ui;

/**
 * Defines the flags of one namespace.
 */
public class ConfigFlagFactory {
    private final FlagNamespace namespace;

    public ConfigFlagFactory(FlagNamespace namespace) {
        this.namespace = namespace;
    }

    public ConfigFlag<Boolean> createFlag(String name, boolean defaultValue) {
        return new ConfigFlag<>(namespace, name, defaultValue);
    }
}
