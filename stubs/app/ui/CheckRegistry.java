package app.ui;

/** Stand-in: the app shield's checks under the name CheckRegistry, reporting the app as found (see Shield). */
public final class CheckRegistry {
    private CheckRegistry() {
    }

    public static CheckEntry get(int value) {
        return Shield.report(CheckEntry.class, null, value);
    }
}
