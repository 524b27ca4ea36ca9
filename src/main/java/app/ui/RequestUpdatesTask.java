/*
 * Task that, once run against a connection, registers the stored location request with the
 * LocationClient. The listener is wrapped for delivery on the looper from LooperHelper. The
 * outcome is reported through a StatusCallback bound to this task.
 */
package app.ui;

import com.google.android.gms.location.LocationRequest;

final class RequestUpdatesTask extends LocationApiTask {
    private final LocationRequest request;
    private final LocationUpdateListener listener;
    
    RequestUpdatesTask(final LocationApiImpl locationApiImpl, final ApiClient apiClient, final LocationRequest request, final LocationUpdateListener listener) {
        super(apiClient);
        this.request = request;
        this.listener = listener;
    }
    
    @Override
    public final void doExecute(final ServiceApi.Connection connection) {
        // The connection must be a LocationClient, or the cast throws ClassCastException.
        final LocationClient client = (LocationClient)connection;
        final StatusCallback framework = new StatusCallback(this);
        // The listener's simple class name is passed with the wrapper as its label.
        client.requestLocationUpdates(this.request, ListenerWrappers.wrap(this.listener, LooperHelper.getLooper(), LocationUpdateListener.class.getSimpleName()), framework);
    }
}
