// Curbside SDK stand-in: subscriptions to the SDK's trip events (one source and one action each)
// and trip fetches. A plain stand-in: there is no trip service behind it, so a fetch does nothing,
// no event is posted to a subscriber and none is kept.
package app.ui;

public final class TripEvents {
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
            return new Subscription();
        }
    }

    /** A running subscription; dispose stops it. */
    public static final class Subscription {
        Subscription() {
        }

        public void dispose() {
        }
    }
}
