// Stand-in for the measurement library's local service and its store (ready at once): the store
// answers lookups by app, origin and name from what it holds.
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MeasurementStore {
    private final Map<String, List<Object>> entries = new ConcurrentHashMap<>();

    /** Readies the service on first use: the stand-in is ready at once. */
    public void ensureReady() {
    }

    public MeasurementStore getService() {
        return this;
    }

    public MeasurementStore getStore() {
        return this;
    }

    /** The entries held under the three parts of their key (a copy; empty when none). */
    public List<Object> query(String app, String origin, String name) {
        List<Object> found = entries.get(app + '\u0000' + origin + '\u0000' + name);
        return found == null ? new ArrayList<>() : new ArrayList<>(found);
    }

    public List<Object> read(String app, String origin, String name) {
        return query(app, origin, name);
    }

    public List<Object> fetch(String app, String origin, String name) {
        return query(app, origin, name);
    }
}
