/*
 * Connection-failure listener for the location client that still calls onLocationReady, so the
 * step that follows a successful connection in the matching callbacks also runs on failure.
 */
package app.ui;

import com.google.android.gms.common.api.GoogleApiClient;

final class TabThreeActivity$4
        implements GoogleApiClient.OnConnectionFailedListener
{

    TabThreeActivity$4(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult)
    {
        // The ConnectionResult argument is ignored; the callback alone triggers onLocationReady.
        TabThreeActivity.onLocationReady(activity);
    }

    private TabThreeActivity activity;
}
