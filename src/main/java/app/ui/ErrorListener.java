package app.ui;

/**
 * Told when a piece of scheduled work ends: with the exception it failed with, or null when it succeeded.
 */
public interface ErrorListener {
    void onError(Exception exception);
}
