/*
 * Reacts to the Google API client connecting. When both location permissions are granted, it asks
 * the fused client for the last known location, then either requests continuous updates or builds
 * geofences from the fetched records. After that, if any geofences exist, it registers them with
 * the geofencing API, using the request and broadcast PendingIntent built by LocationTracker2's
 * static helpers. The resulting status is bridged into a task whose listeners do nothing. All
 * state is shared with LocationTracker2 through its package-visible fields.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

final class LocationTracker2$3 implements GoogleApiHelper.ConnectionCallbacks {
    final LocationTracker2 tracker;

    LocationTracker2$3(LocationTracker2 locationTracker2) {
        this.tracker = locationTracker2;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        LocationTracker2.getTag();
        // A check result of 0 counts as granted. Both coarse and fine permission are needed, or
        // the location step is skipped, but geofence registration below still runs.
        if (PermissionUtils.check(this.tracker.context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0 && PermissionUtils.check(this.tracker.context, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            FusedLocationClient state = this.tracker.locationClient;
            // The listener is bound to the tracker's context cast to Activity, so a non-Activity
            // context throws ClassCastException here, outside any try block.
            state.getLastLocation(new LastLocationRequest(state)).addOnSuccessListener((Activity) this.tracker.context, new SuccessCallback() {
                @Override
                public final void onSuccess(Object obj) {
                    tracker.lastLocation = ((Location) obj);

                }
            });
            // With no stored location, updates go to LocationTracker2$3$5 on the current thread's
            // Looper; otherwise geofences are built from the fetched records.
            if (this.tracker.lastLocation == null) {
                this.tracker.locationClient.requestLocationUpdates(this.tracker.locationRequest, new LocationTracker2$3$5(this), Looper.myLooper());
            } else {
                this.tracker.lastLocation.getLatitude();
                this.tracker.lastLocation.getLongitude();
                LocationTracker2.getTag();
                this.tracker.buildGeofences();
            }
        }
        // Registration needs a non-null, non-empty list. Every exception type ends the method
        // without rethrowing, and SecurityException is only tagged, not printed.
        if (this.tracker.geofences != null && this.tracker.geofences.size() > 0) {
            try {
                GeofencingClient geofencingClient = this.tracker.geofencingClient;
                GeofencingRequest request = LocationTracker2.buildGeofencingRequest(this.tracker);
                PendingIntent pendingIntent = LocationTracker2.createPendingIntent(this.tracker);
                PendingCall<com.google.android.gms.common.api.Status> call = LocationApi.GeofencingApi.addGeofences(geofencingClient.getClient(), request, pendingIntent);
                // Bridges the status result of the call into a task.
                ResultConverter converter = new ResultConverter();
                StatusMapping.Converter mapping = StatusMapping.DEFAULT;
                TaskSource source = new TaskSource<>();
                call.addStatusListener(new StatusTaskBridge(call, source, converter, mapping));
                // Both listeners are bound to the context as an Activity, the same as the
                // last-location listener.
                source.task.addOnSuccessListener((Activity) this.tracker.context, new LocationTracker2$3$1())
                        .addOnFailureListener((Activity) this.tracker.context, new LocationTracker2$3$2());
                return;
            } catch (SecurityException unused) {
                LocationTracker2.getTag();
                return;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }
    }

    /**
     * A suspension is not handled beyond fetching the tag.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        LocationTracker2.getTag();
    }
}
