package app.ui;

import com.google.android.gms.location.LocationResult;

/**
 * Event that hands a location result to a LocationUpdateCallback.
 */
final class ResultNotifier implements ListenerHandle.Event {
    private final LocationResult result;

    ResultNotifier(LocationCallbackHolder holder, LocationResult result) {
        this.result = result;
    }

    /** There is nothing to undo when delivery fails. */
    @Override
    public void onDeliveryFailed() {
    }

    @Override
    public void deliver(Object listener) {
        ((LocationUpdateCallback) listener).onLocationResult(result);
    }

    /** The check a connection result goes through before it is indexed: there must be one. */
    static class Listener {
        static void onResult(ConnectionResult result) {
            if (result == null) {
                throw new NullPointerException("null reference");
            }
        }
    }
}
