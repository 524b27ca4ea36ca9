package app.ui;

/**
 * A call to the back end failed with its reason: the open-check screen reads the message and goes
 * on to its connectivity check.
 */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
