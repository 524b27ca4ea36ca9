// Firebase stand-in (the components' event subscriber): registers a handler, run on the given
// executor, for each event of a type that is published.
package app.ui;

import java.util.concurrent.Executor;

public interface EventSubscriber {
    <T> void subscribe(Class<T> type, Executor executor, Handler<T> handler);

    /** Handles one published event. */
    interface Handler<T> {
        void handle(Event<T> event);
    }

    /** A published event: its type and its payload. */
    final class Event<T> {
        public final Class<T> type;
        public final T payload;

        public Event(Class<T> type, T payload) {
            this.type = type;
            this.payload = payload;
        }
    }
}
