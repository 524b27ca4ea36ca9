package app.ui;

/**
 * Holds the LogWriter that replaces the platform log; none is installed at first.
 */
public final class LogHolder {
    private static volatile LogWriter writer;

    private LogHolder() {
    }

    public static LogWriter get() {
        return writer;
    }
}
