package app.ui;

/**
 * Logs an error with the exception that caused it.
 */
public interface ErrorLogger {
    void logError(String message, Throwable error);
}
