package app.ui;

/**
 * Defines the flags of one namespace.
 */
public class ConfigFlagFactory {
    public ConfigFlagFactory(FlagNamespace namespace) {
    }

    public ConfigFlag<Boolean> createFlag(String name, boolean defaultValue) {
        return new ConfigFlag<>(defaultValue);
    }
}
