package app.ui;

/**
 * An event handed to subscribers: the payload together with the type it was published under.
 */
public class EventPayload<T> {
    public final Class<T> type;
    public final T payload;

    public EventPayload(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }
}
