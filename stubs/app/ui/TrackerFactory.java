// Stand-in for the bundled analytics library's tracker factory: it makes one tracker per tracking
// id and hands the same tracker back for the same id. No hit leaves the device.
package app.ui;

import java.util.HashMap;
import java.util.Map;

public final class TrackerFactory {
    private final Map<String, Tracker> trackers = new HashMap<>();

    public synchronized Tracker newTracker(String trackingId) {
        Tracker tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new Tracker() {
                @Override
                public String toString() {
                    return "Tracker(" + trackingId + ")";
                }
            };
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }
}
