/*
 * Declares the same two methods BroadcastReceiver offers, onReceive and goAsync, as an interface.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public interface IntentReceiver {
    void onReceive(Context context, Intent intent);

    BroadcastReceiver.PendingResult goAsync();
}
