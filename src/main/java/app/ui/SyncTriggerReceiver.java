/*
 * Receiver that, on a broadcast, schedules its held task with no delay once the task reports
 * ready. It then unregisters itself from the app's context and drops the task. While the task
 * isn't ready it stays registered for the next broadcast. If the app was deleted, it throws after
 * scheduling but before unregistering.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.annotation.Nullable;

public final class SyncTriggerReceiver extends BroadcastReceiver {

    @Nullable
    public com.google.firebase.iid.SyncTask helper;

    public SyncTriggerReceiver(com.google.firebase.iid.SyncTask helper) {
        this.helper = helper;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        com.google.firebase.iid.SyncTask current = this.helper;
        if (current != null) {
            if (!current.isReady()) {
                return;
            }
            com.google.firebase.iid.FirebaseInstanceId.isDebugLogEnabled();
            com.google.firebase.iid.FirebaseInstanceId.scheduleWithDelay(this.helper, 0L);
            com.google.firebase.FirebaseApp app = this.helper.appHolder.firebaseApp;
            if (app.deleted.get()) {
                throw new IllegalStateException("FirebaseApp was deleted");
            }
            app.applicationContext.unregisterReceiver(this);
            // Clearing the field makes any broadcast still delivered afterward do nothing.
            this.helper = null;
        }
    }
}
