package app.ui;

/**
 * Defines the flags of one namespace, under the name some flag definitions use.
 */
public class FlagBuilder {
    public FlagBuilder(FlagNamespace namespace) {
    }

    public FlagValue<Boolean> define(String name, boolean defaultValue) {
        return new FlagValue<>(defaultValue);
    }
}
