// Stand-in for the analytics connector's event-name helpers: whether an event may be passed to a
// listener (names reserved for the measurement library, starting with "_" or "firebase_", may
// not), and an event's name as listeners get it, without the leading "_" of an internal name.
package app.ui;

public final class EventFormatter {
    private EventFormatter() {
    }

    public static boolean isAllowed(String name) {
        return name != null && !name.isEmpty() && !name.startsWith("_") && !name.startsWith("firebase_");
    }

    public static String formatName(String name) {
        if (name == null) {
            return null;
        }
        return name.startsWith("_") ? name.substring(1) : name;
    }
}
