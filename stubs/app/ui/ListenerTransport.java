// Play-services stand-in: the binder through which the location service hands each new position
// to one location listener, delivered through its handle; release drops the listener.
package app.ui;

import android.location.Location;

public final class ListenerTransport extends LocationListenerStub {
    private final ListenerHandle<LocationUpdateListener> handle;

    public ListenerTransport(ListenerHandle<LocationUpdateListener> handle) {
        this.handle = handle;
    }

    @Override
    public void onLocationChanged(final Location location) {
        handle.dispatch(new ListenerHandle.Event() {
            @Override
            public void deliver(Object listener) {
                ((LocationUpdateListener) listener).onLocationChanged(location);
            }

            @Override
            public void onDeliveryFailed() {
            }
        });
    }

    public synchronized void release() {
        handle.clear();
    }
}
