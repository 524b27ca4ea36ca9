package app.ui;

/**
 * The package whose configuration flags are read together.
 */
public final class FlagNamespace {
    private FlagNamespace() {
    }

    public static FlagNamespace forPackage(String packageName) {
        return new FlagNamespace();
    }
}
