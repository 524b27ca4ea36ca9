package app.ui;

/** Stand-in: the app shield's checks under the name Guards, reporting the app as found (see Shield). */
public final class Guards {
    private Guards() {
    }

    public static Guard get(int value) {
        return Shield.report(Guard.class, null, value);
    }
}
