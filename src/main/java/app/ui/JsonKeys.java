package app.ui;

/**
 * Keys of the values the menu screens keep as JSON in the preferences.
 */
public final class JsonKeys {
    /** The store the menu is ordered from. */
    public static final String STORE = "Store";

    private JsonKeys() {
    }
}
