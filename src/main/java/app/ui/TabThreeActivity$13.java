package app.ui;

import android.os.Bundle;

import app.ui.removeHeaders;

final class TabThreeActivity$13
        implements removeHeaders.read
{

    TabThreeActivity$13(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void read(Bundle bundle)
    {
        // The bundle is ignored; this callback arriving is enough to trigger onLocationReady.
        TabThreeActivity.onLocationReady(activity);
    }

    @Override
    public final void read(int i)
    {
        // The int argument is ignored.
        activity.locationClient.RemoteActionCompatParcelizer();
    }

    private TabThreeActivity activity;
}
