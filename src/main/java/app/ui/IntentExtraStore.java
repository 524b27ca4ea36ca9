package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands lists from one screen to the next without putting them in the intent: the opening screen
 * stores a list under a fresh id (lastId, advanced before each store) and puts only the id in the
 * intent; the opened screen reads the list back by that id. One store for the whole process.
 */
public final class IntentExtraStore {
    private static IntentExtraStore instance;
    static final Map<Integer, Object> lists = new HashMap<>();
    int lastId;

    private IntentExtraStore() {
    }

    public static synchronized IntentExtraStore getInstance() {
        if (instance == null) {
            instance = new IntentExtraStore();
        }
        return instance;
    }

    /** Makes sure the store exists before a screen reads from it; what it holds stays. */
    public static void reset() {
        getInstance();
    }

    /** Called once a screen has saved what it hands on; the stored lists stay for the next screen. */
    public static void flush() {
        getInstance();
    }

    /** The list stored under the id, or null for an id never stored (-1 when the extra is absent). */
    public static Object get(int id) {
        return lists.get(id);
    }
}
