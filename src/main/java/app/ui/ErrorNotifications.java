package app.ui;

/**
 * Error notifications shown to the user, and the listener that may be told of them.
 */
public final class ErrorNotifications {
    private ErrorNotifications() {
    }

    public interface Listener {
    }
}
