/*
 * Deprecated contract for adding or removing updates delivered through a PendingIntent, each
 * returning a pending Status handle; adding also takes an interval.
 */
package app.ui;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

@Deprecated
public interface IntentOperations {
    ResultHandle<Status> removeByIntent(ApiConnection connection, PendingIntent pendingIntent);

    ResultHandle<Status> addByIntent(ApiConnection connection, long interval, PendingIntent pendingIntent);
}
