/*
 * Carries one location-availability change to a listener through its handle.
 * LocationCallbackHolder creates it, delivery casts the listener to LocationUpdateCallback, and a
 * failed delivery is ignored.
 */
package app.ui;

final class AvailabilityNotifier
    implements ListenerHandle.Event
{

    private final com.google.android.gms.location.LocationAvailability availability;

    AvailabilityNotifier(LocationCallbackHolder holder,
            com.google.android.gms.location.LocationAvailability availability)
    {
        this.availability = availability;
    }

    @Override
    public final void onDeliveryFailed()
    {
    }

    @Override
    public final void deliver(java.lang.Object listener)
    {
        ((LocationUpdateCallback) listener).onAvailabilityChanged(availability);
    }
}
