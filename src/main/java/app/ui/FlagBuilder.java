package app.ui;

/**
 * Defines the flags of one namespace, under the name some flag definitions use.
 */
public class FlagBuilder {
    private final FlagNamespace namespace;

    public FlagBuilder(FlagNamespace namespace) {
        this.namespace = namespace;
    }

    public FlagValue<Boolean> define(String name, boolean defaultValue) {
        return new FlagValue<>(namespace, name, defaultValue);
    }
}
