/*
 * Delivers the outcome of a geofence removal to a one-shot callback as a Status. Both removal
 * variants go through handleRemoveResult, which converts the status code, passes it on and then
 * drops the callback, so any later result is only logged. Add results are not expected on this
 * callback and are only logged.
 */
package app.ui;

import android.app.PendingIntent;
import android.util.Log;

import com.google.android.gms.common.api.Status;

final class GeofenceResultCallback extends GeofenceResultBase {
    //////////////////////////////
    /* Data.                    */
    //////////////////////////////
    private CallbackHost.Callback<Status> callback;

    //////////////////////////////
    /* Lifecycle.               */
    //////////////////////////////
    public GeofenceResultCallback(CallbackHost.Callback<Status> callback) {
        this.callback = callback;
    }

    //////////////////////////////
    /* Implements.              */
    //////////////////////////////
    private void handleRemoveResult(int statusCode) {
        // The callback is null after the first result is delivered, or when the object was
        // constructed with null.
        if (this.callback == null) {
            Log.wtf("LocationClientImpl", "onRemoveGeofencesResult called multiple times");
            return;
        }

        Status status = StatusUtils.toStatus(StatusUtils.errorCode(statusCode));

        this.callback.onResult(status);
        // Clearing the callback after it is used makes the delivery one-shot.
        this.callback = null;
    }

    @Override
    public final void onAddGeofencesResult(int statusCode, java.lang.String[] set) {
        Log.wtf("LocationClientImpl", "Unexpected call to onAddGeofencesResult");
    }

    @Override
    public final void onRemoveGeofencesResult(int statusCode, PendingIntent pendingIntent) {
        this.handleRemoveResult(statusCode);
    }

    @Override
    public final void onRemoveGeofencesResult(int statusCode, java.lang.String[] set) {
        this.handleRemoveResult(statusCode);
    }
}
