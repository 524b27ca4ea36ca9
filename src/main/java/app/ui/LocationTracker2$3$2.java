/*
 * Failure listener for that same geofence-adding task; it discards the exception.
 */
package app.ui;

final class LocationTracker2$3$2 implements FailureCallback {
    @Override
    public final void onFailure(Exception exc) {
    }
}
