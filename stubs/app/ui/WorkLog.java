// Stand-in for the work library's logger: tags its classes use, and the logger they fetch.
package app.ui;

public final class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    private WorkLog() {
    }

    /** The log tag of a work-library class: its name with the library's prefix, at most 23 characters. */
    public static String tag(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static WorkLog get() {
        return INSTANCE;
    }
}
