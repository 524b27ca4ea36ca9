package app.ui;

/**
 * Names the flag namespace of a package, under the name some flag definitions use.
 */
public final class ConfigSources {
    private ConfigSources() {
    }

    public static FlagNamespace forPackage(String packageName) {
        return FlagNamespace.forPackage(packageName);
    }
}
