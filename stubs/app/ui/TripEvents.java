// Curbside SDK stand-in: subscriptions to the SDK's trip events (one source and one action each)
// and trip fetches. A plain stand-in: there is no trip service behind it, so a fetch does nothing
// and no event is posted to the subscribers, which are kept until they are disposed.
package app.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TripEvents {
    static final List<Request> subscribed = new CopyOnWriteArrayList<>();

    private TripEvents() {
    }

    static void fetch(String tripId) {
    }

    /** A subscription in the making: whose events and which action, then the subscriber. */
    public static final class Request {
        public Request request(RequestType type, TripAction action) {
            return this;
        }

        public Subscription subscribe(CallbackWrapper subscriber) {
            subscribed.add(this);
            return new Subscription(this);
        }
    }

    /** A running subscription; dispose stops it. */
    public static final class Subscription {
        private final Request request;

        Subscription(Request request) {
            this.request = request;
        }

        public void dispose() {
            subscribed.remove(request);
        }
    }
}
