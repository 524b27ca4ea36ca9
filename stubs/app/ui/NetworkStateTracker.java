// Stand-in for the work library's network tracker: hears the connectivity broadcasts (the network's
// state is not kept, as nothing reads it).
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class NetworkStateTracker extends ConstraintTracker<NetworkState> {
    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public IntentFilter getIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void onBroadcast(Intent intent) {
    }
}
