// Stand-in for the bundled reactive-streams library (see Stream): the value a caching subject
// starts with, "none yet".
package app.ui;

public final class ObservableDefaults {
    static final Object NONE = new Object();

    private ObservableDefaults() {
    }

    public static Object create() {
        return NONE;
    }
}
