/*
 * Runs a ServiceHost dispatch for one intent on whichever thread executes it, then reports
 * completion with a null result to the participant's listener.
 */
package app.ui;

import android.content.Intent;

public final class IntentRunnable implements Runnable {

    private ServiceHost host;
    private Intent intent;
    private CompletionHandle listener;

    public IntentRunnable() {
    }

    public IntentRunnable(ServiceHost host, Intent intent, CompletionHandle participant) {
        this.host = host;
        this.intent = intent;
        this.listener = participant;
    }

    @Override
    public final void run() {
        ServiceHost host = this.host;
        Intent intent = this.intent;
        CompletionHandle participant = this.listener;
        try {
            host.dispatch(intent);
        } finally {
            participant.listener.onComplete((Object) null);
        }
    }


}
