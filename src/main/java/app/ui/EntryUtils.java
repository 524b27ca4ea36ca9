// Map entry helpers.
package app.ui;

import java.util.Map;

final class EntryUtils {
    private EntryUtils() {
    }

    /** Hands the entry's key and value to the consumer. */
    static void put(Map.Entry entry, EntryConsumer consumer) {
        consumer.put(entry.getKey(), entry.getValue());
    }
}
