/*
 * Routes location update requests and removals through an ApiClient. Each request or removal
 * method wraps its arguments, this instance and the client in a task object. It passes that task
 * to execute on the client it was given and returns the ApiResult from that call unchanged.
 * Listener-based and PendingIntent-based forms use separate task classes for registering and for
 * removing. getLastLocation does not queue a task; it reads directly from the connected
 * LocationClient.
 */
package app.ui;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

public final class LocationApiImpl implements LocationProviderApi {
    @Override
    public ApiResult<Status> requestLocationUpdates(final ApiClient client, final LocationRequest locationRequest, final LocationUpdateListener locationListener) {
        // static check; the null receiver is never dereferenced
        ((RatingCompat.read) null).read(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
        // The listener form queues RequestUpdatesTask, whose doExecute registers the request and
        // listener once the client runs it.
        return client.execute(new RequestUpdatesTask(this, client, locationRequest, locationListener));
    }
    
    @Override
    public Location getLastLocation(final ApiClient googleApiClient) {
        // Only the read below is guarded: any exception from getLastLocation becomes null, so
        // callers get null both when no location is known and on failure.
        final LocationClient locationClient = LocationClients.getConnectedClient(googleApiClient);
        try {
            return locationClient.getLastLocation();
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    @Override
    public ApiResult<Status> removeLocationUpdates(final ApiClient googleApiClient, final PendingIntent pendingIntent) {
        // Queues the PendingIntent removal task on the same client and returns its ApiResult as
        // is.
        return googleApiClient.execute(new RemoveIntentUpdatesTask(this, googleApiClient, pendingIntent));
    }
    
    @Override
    public ApiResult<Status> requestLocationUpdates(final ApiClient googleApiClient, final LocationRequest locationRequest, final PendingIntent pendingIntent) {
        return googleApiClient.execute(new RequestIntentUpdatesTask(this, googleApiClient, locationRequest, pendingIntent));
    }
    
    @Override
    public ApiResult<Status> removeLocationUpdates(final ApiClient googleApiClient, final LocationUpdateListener locationListener) {
        // The listener removal goes through its own task type, separate from the PendingIntent
        // removal above.
        return googleApiClient.execute(new RemoveListenerUpdatesTask(this, googleApiClient, locationListener));
    }
}
