/*
 * Responds to a broadcast by getting pending work rescheduled, choosing the mechanism by platform
 * level.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class RescheduleReceiver extends BroadcastReceiver {
    static {
        WorkLog.tag("RescheduleReceiver");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WorkLog.get();
        // On API 23 and up, goAsync keeps the broadcast alive and the pending result goes to
        // WorkRuntime; older levels start a service instead.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                WorkRuntime.getInstance(context).setReschedulePendingResult(goAsync());
            } catch (IllegalStateException e) {
                // An IllegalStateException here is only logged, so the receiver returns without
                // passing on a pending result.
                WorkLog.get();
            }
        } else {
            context.startService(RescheduleIntents.create(context));
        }
    }
}
