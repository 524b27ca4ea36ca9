package app.ui;

/**
 * Names the flag namespace of a package, under the name some flag definitions use.
 */
public final class FlagSource {
    private FlagSource() {
    }

    public static FlagNamespace fromPackage(String packageName) {
        return FlagNamespace.forPackage(packageName);
    }
}
