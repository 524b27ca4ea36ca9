package app.ui;

/**
 * Named values as one array of names and values in turn (name, value, name, value, ...).
 */
public abstract class Headers {
    public String[] entries = new String[0];

    /** The value of the last entry of that name, the case ignored; null when there is none. */
    static String find(String[] entries, String name) {
        for (int i = entries.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(entries[i])) {
                return entries[i + 1];
            }
        }
        return null;
    }
}
