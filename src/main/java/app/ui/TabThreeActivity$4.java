package app.ui;

import app.ui.getProtocolVersion;
import app.ui.removeHeaders;

final class TabThreeActivity$4
        implements removeHeaders.write
{

    TabThreeActivity$4(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void IconCompatParcelizer(getProtocolVersion getprotocolversion)
    {
        // The getProtocolVersion argument is ignored; the callback alone triggers onLocationReady.
        TabThreeActivity.onLocationReady(activity);
    }

    private TabThreeActivity activity;
}
