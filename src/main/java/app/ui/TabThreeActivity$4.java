package app.ui;

import app.ui.getProtocolVersion;
import com.google.android.gms.common.api.GoogleApiClient;

final class TabThreeActivity$4
        implements GoogleApiClient.OnConnectionFailedListener
{

    TabThreeActivity$4(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onConnectionFailed(getProtocolVersion getprotocolversion)
    {
        // The getProtocolVersion argument is ignored; the callback alone triggers onLocationReady.
        TabThreeActivity.onLocationReady(activity);
    }

    private TabThreeActivity activity;
}
