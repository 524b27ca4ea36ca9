// Stand-in for the data transport's event: its payload (the optional code and the priority it is
// made with are not kept).
package app.ui;

public final class TransportEvent<T> {
    public final T payload;

    public TransportEvent(Integer code, T payload, PriorityCodes.Priority priority) {
        this.payload = payload;
    }
}
