/*
 * Success listener for the geofence-adding task started in LocationTracker2$3; it ignores the
 * result.
 */
package app.ui;

final class LocationTracker2$3$1 implements SuccessCallback {
    @Override
    public final void onSuccess(Object obj) {
    }
}
