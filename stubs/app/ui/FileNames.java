// Stand-in for the crash reporter's file-name helper: whether a file's name starts with a prefix.
package app.ui;

public final class FileNames {
    private FileNames() {
    }

    public static boolean matches(String prefix, String name) {
        return name != null && prefix != null && name.startsWith(prefix);
    }
}
