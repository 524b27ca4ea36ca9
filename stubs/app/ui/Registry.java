// Stand-in for the protobuf runtime's extension registry under the bundled name: the shared
// default registry, which knows no extensions.
package app.ui;

public final class Registry {
    private static final Registry DEFAULT = new Registry();

    private Registry() {
    }

    public static Registry getDefault() {
        return DEFAULT;
    }
}
