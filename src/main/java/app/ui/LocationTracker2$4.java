/*
 * Listener for failed Google API client connections; it only fetches the tag.
 */
package app.ui;

final class LocationTracker2$4 implements GoogleApiHelper.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        LocationTracker2.getTag();
    }
}
