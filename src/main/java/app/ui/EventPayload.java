package app.ui;

/**
 * An event handed to subscribers (EventCallback names it; nothing publishes one).
 */
public class EventPayload<T> {
}
