package app.ui;

/** Stand-in: holds the app shield's failure under the name IntegrityErrors.Violation. */
public final class IntegrityErrors {
    private IntegrityErrors() {
    }

    /** The shield's failure under this name (see IntegrityException). */
    public static class Violation extends IntegrityException {
        public Violation(String code) {
            super(code);
        }
    }
}
