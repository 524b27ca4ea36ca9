package app.ui;

/**
 * The shared logger of the bundled background-work and crash-report code. Its callers only fetch
 * it or name their tag; the messages they would log are not kept in the app.
 */
public final class Logger {
    private static final String TAG_PREFIX = "WM-";
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getLogger() {
        return INSTANCE;
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    /** The log tag for a class name, with the library's prefix. */
    public static String tag(String name) {
        return TAG_PREFIX + name;
    }

    public static String setTag(String name) {
        return tag(name);
    }

    public static void log() {
    }

    public static void trace() {
    }

    public static void clear() {
    }
}
