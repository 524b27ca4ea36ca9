/*
 * Base for responses that show an enforcement screen. enforce claims a static flag, so only one
 * enforcement runs at a time across all instances, and registers a per-instance receiver that
 * clears the flag when the finish broadcast arrives. Subclasses call super.enforce() before
 * showing their screen.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.evreren.msdk.PXResponse;

import java.util.concurrent.atomic.AtomicBoolean;

abstract class EnforcementResponse implements PXResponse {
    protected final ResponseData responseData;
    // Set while an enforcement is shown; cleared when the finish broadcast arrives.
    private static final AtomicBoolean enforcing = new AtomicBoolean(false);

    private BroadcastReceiver finishReceiver = new EnforcementResponse$FinishReceiver();

    @Override
    public void enforce() {
        // compareAndSet makes the check and the set one atomic step, so two concurrent callers
        // cannot both pass; the loser returns without registering a receiver.
        boolean notAlreadyRunning = enforcing.compareAndSet(false, true);
        if (!notAlreadyRunning) {
            return;
        }

        Context context = AppContext.getInstance().context;
        IntentFilter filter = new IntentFilter("com.evreren.msdk.internal.action.ENFORCE_FINISH");

        if (AppContext.getInstance().legacyMode)
            context.registerReceiver(finishReceiver, filter);
        else
            ReceiverRegistry.forContext(context).register(finishReceiver, filter);
    }

    @Override
    public ResponseData response() {
        return responseData;
    }

    EnforcementResponse(ResponseData responseData) {
        this.responseData = responseData;
    }

    protected static void resetEnforcing() {
        enforcing.set(false);
    }
}
