/*
 * One-shot receiver for the finish broadcast. It unregisters itself by the route that registered
 * it, then clears the enforcing flag so another enforcement can start.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class EnforcementResponse$FinishReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (AppContext.getInstance().legacyMode)
            context.unregisterReceiver(this);
        else
            ReceiverRegistry.forContext(context).unregister(this);

        EnforcementResponse.resetEnforcing();
    }
}
