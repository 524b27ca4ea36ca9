// Curbside SDK stand-in: subscriptions to the SDK's trip events (one source and one action each)
// and trip fetches. A plain stand-in: there is no trip service behind it, so a fetch is only kept
// as the last trip asked for and no event is posted to the subscribers, which are kept until they
// are disposed.
package app.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TripEvents {
    static final List<Request> subscribed = new CopyOnWriteArrayList<>();
    static String lastFetchedTrip;

    private TripEvents() {
    }

    static void fetch(String tripId) {
        lastFetchedTrip = tripId;
    }

    /** A subscription in the making: whose events and which action, then the subscriber. */
    public static final class Request {
        RequestType type;
        TripAction action;
        CallbackWrapper subscriber;

        public Request request(RequestType type, TripAction action) {
            this.type = type;
            this.action = action;
            return this;
        }

        public Subscription subscribe(CallbackWrapper subscriber) {
            this.subscriber = subscriber;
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
