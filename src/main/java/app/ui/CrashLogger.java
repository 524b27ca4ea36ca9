package app.ui;

/**
 * The crash reporter's logger under the name its report senders use: see Logger.
 */
public final class CrashLogger {
    private CrashLogger() {
    }

    public static Logger getLogger() {
        return Logger.getLogger();
    }
}
