package app.ui;

/**
 * File-name tests for the crash report store: a file belongs to a session when its name starts
 * with the session's prefix.
 */
public final class FileNames {
    private FileNames() {
    }

    public static boolean matches(String prefix, String name) {
        return name.startsWith(prefix);
    }
}
