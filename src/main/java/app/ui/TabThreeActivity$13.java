/*
 * Connection callbacks for the location client: a successful connection hands control to
 * onLocationReady, and a suspension reconnects at once.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

final class TabThreeActivity$13
        implements GoogleApiClient.ConnectionCallbacks
{

    TabThreeActivity$13(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onConnected(Bundle bundle)
    {
        TabThreeActivity.onLocationReady(activity);
    }

    @Override
    public final void onConnectionSuspended(int i)
    {
        // The cause code is not inspected; every suspension calls connect().
        activity.locationClient.connect();
    }

    private TabThreeActivity activity;
}
