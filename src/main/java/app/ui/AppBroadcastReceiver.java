/*
 * Hands every received broadcast, unchanged, to StoreArrivalService as queued work, so the
 * receiver itself does no processing.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        StoreArrivalService.enqueueWork(context, intent);
    }
}
