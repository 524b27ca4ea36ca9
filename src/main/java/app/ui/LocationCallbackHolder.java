/*
 * Receives location results and availability changes as a binder callback, wraps each in a
 * notifier and dispatches it through one listener handle. release clears that handle while holding
 * the holder's own lock.
 */
package app.ui;

final class LocationCallbackHolder extends LocationCallbackStub
{

    private final ListenerHandle<LocationUpdateCallback> callback;

    @Override
    public final void onLocationAvailability(com.google.android.gms.location.LocationAvailability availability)
    {
        callback.dispatch(new AvailabilityNotifier(this, availability));
    }

    public final void release()
    {
        synchronized (this)
        {
            callback.clear();
        }
    }

    @Override
    public final void onLocationResult(com.google.android.gms.location.LocationResult result)
    {
        callback.dispatch(new ResultNotifier(this, result));
    }

    LocationCallbackHolder(ListenerHandle<LocationUpdateCallback> handle)
    {
        callback = handle;
    }
}
