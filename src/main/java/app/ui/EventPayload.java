package app.ui;

/**
 * An event handed to subscribers: the payload together with the type it was published under.
 */
public class EventPayload<T> {
    public Class<T> type;
    public T payload;
}
