package app.ui;

/**
 * Shortens a stack trace that is too long to keep whole.
 */
public interface TraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] trace);
}
