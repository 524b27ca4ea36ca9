package app.ui;

/**
 * Receives every event passed to dispatchEvent; any exception thrown here is caught and ignored
 * there.
 */
public interface TrackingListener {
    /**
     * Receives a dispatched event
     */
    void onEvent(TrackingEvent event);
}
