package app.ui;

/** Thrown by {@link Checks#fail} with the failing code as its message. */
public final class LookupFailure extends RuntimeException {
    /**
     * Unchecked, so Checks.fail and its callers need not declare it.
     */
    public LookupFailure(String message) { super(message); }
}
