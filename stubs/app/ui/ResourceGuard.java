package app.ui;

/** Stand-in: holds the app shield's failures under the names ResourceGuard.Failure and .LookupFailure. */
public final class ResourceGuard {
    private ResourceGuard() {
    }

    /** The shield's failure under this name (see IntegrityException). */
    public static class Failure extends IntegrityException {
        public Failure(String code) {
            super(code);
        }
    }

    /** The shield's failure under this name (see IntegrityException). */
    public static class LookupFailure extends IntegrityException {
        public LookupFailure(String code) {
            super(code);
        }
    }
}
