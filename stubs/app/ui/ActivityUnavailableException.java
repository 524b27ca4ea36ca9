// Stand-in for the bundled social SDK's exception (ActivityUnavailableException): thrown when a
// view of the SDK finds no activity behind its context.
package app.ui;

public class ActivityUnavailableException extends RuntimeException {
    public ActivityUnavailableException(String message) {
        super(message);
    }
}
