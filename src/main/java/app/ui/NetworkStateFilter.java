package app.ui;

import android.content.Context;
import android.os.Build;

/**
 * Constraint that applies to requests needing a connected network; it is unmet unless the network is
 * connected and, from API 26 on, also validated.
 */
public final class NetworkStateFilter extends TrackedConstraint {

    @Override
    final boolean appliesTo(NetworkRequestData requestData) {
        // Only requests that need a CONNECTED network are checked here.
        return requestData.constraints.id == NetworkType.CONNECTED;
    }

    @Override
    final boolean isUnmet(Object state) {
        NetworkState networkinfo = (NetworkState) state;
        // From API 26 a connection alone is not enough; the network must also be validated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !(networkinfo.connected && networkinfo.validated);
        }
        return !networkinfo.connected;
    }

    
    public NetworkStateFilter(Context context, TaskExecutor session) {
        super(TrackerRegistry.getInstance(context, session).networkStateTracker);
    }
}
