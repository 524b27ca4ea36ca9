package app.ui;

/**
 * Names the flag namespace of a package, under the name some flag definitions use.
 */
public final class FlagUris {
    private FlagUris() {
    }

    public static FlagNamespace read(String packageName) {
        return FlagNamespace.forPackage(packageName);
    }
}
