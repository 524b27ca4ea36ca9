// Curbside tracking SDK stand-in (bundled under a short name): the receiver of the tracking
// manager's broadcasts: a location update (its "location" extra) is logged, and a request for the
// tracking locations or the latest report sends the report of the current trip's stores again.
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

public final class TrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Location location = intent.getParcelableExtra("location");
        if (location != null) {
            TrackingManager.getInstance().addLocation(location);
        }
        if (intent.getBooleanExtra("com.curbside.EXTRA_TRACKING_LOCS", false)
                || intent.getBooleanExtra("com.curbside.SEND_LATEST_LOCATION_REPORT", false)) {
            TrackingManager.getInstance().sendLocationReport();
        }
    }
}
