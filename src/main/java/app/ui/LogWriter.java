package app.ui;

/**
 * A replacement for the platform log, when one is installed.
 */
public interface LogWriter {
    void error(String message, Object error);

    void warn(String message);
}
