package app.ui;

/**
 * Thrown when the event database's lock could not be taken within its time limit.
 */
public final class LockException extends RuntimeException {
    public LockException(String message, Throwable cause) {
        super(message, cause);
    }
}
