// Stand-in for the data transport's event: an optional code, the payload and its priority.
package app.ui;

public final class TransportEvent<T> {
    public final Integer code;
    public final T payload;
    public final PriorityCodes.Priority priority;

    public TransportEvent(Integer code, T payload, PriorityCodes.Priority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }
}
