// Stand-in for the crash reporter's ordering of custom keys: by key.
package app.ui;

import java.util.Comparator;

public final class KeyValueOrder {
    private KeyValueOrder() {
    }

    public static Comparator<CrashReport.KeyValue> comparator() {
        return (a, b) -> a.getKey().compareTo(b.getKey());
    }
}
