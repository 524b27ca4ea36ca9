// Stand-in for the SDKs' event hub: listeners of the measurement library's events (Subscriber), and
// the curbside SDK's publisher, whose channel hands each event sent on it to the receivers that
// listen to it.
package app.ui;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventHub {
    private static final EventHub INSTANCE = new EventHub();

    private final Publisher publisher = new Publisher();

    private EventHub() {
    }

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public Publisher getPublisher() {
        return publisher;
    }

    /** Told of each event the measurement library logs. */
    public interface Subscriber {
        void onEvent(String origin, String name, Bundle params, long timestampMillis);
    }

    /** Takes each event sent on a channel. */
    public interface Receiver {
        void receive(Object event);
    }

    public static final class Publisher {
        public final Channel channel = new Channel();
    }

    public static final class Channel {
        private final List<Receiver> receivers = new CopyOnWriteArrayList<>();

        public void send(Object event) {
            for (Receiver receiver : receivers) {
                receiver.receive(event);
            }
        }

        public void post(Object event) {
            send(event);
        }
    }
}
