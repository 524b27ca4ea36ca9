package app.ui;

/**
 * The result of work that finishes later: once complete, it either succeeded with a result or
 * failed with an exception.
 */
public abstract class AsyncResult<T> {
    public abstract boolean isSuccessful();

    /** The result of a successful completion. */
    public abstract T getResult();

    /** The exception of a failed completion, or null. */
    public abstract Exception getException();
}
