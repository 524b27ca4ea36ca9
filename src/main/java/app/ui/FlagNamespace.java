package app.ui;

/**
 * The package whose configuration flags are read together.
 */
public final class FlagNamespace {
    public final String packageName;

    private FlagNamespace(String packageName) {
        this.packageName = packageName;
    }

    public static FlagNamespace forPackage(String packageName) {
        return new FlagNamespace(packageName);
    }
}
