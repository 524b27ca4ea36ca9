/*
 * Hands a Bundle delivered by a callback to a thread that waits for it with a timeout.
 */
package app.ui;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter extends BundleReceiver {
    private boolean resultReady;
    private final AtomicReference<Bundle> result = new AtomicReference<>();

    @Override
    public final void onResult(Bundle bundle) {
        synchronized (result) {
            try {
                result.set(bundle);
                // The flag is set under the lock, so a waiter that checks it later skips waiting.
                resultReady = true;
            } finally {
                result.notify();
            }
        }
    }

    public final Bundle getResult(long timeoutMs) {
        synchronized (result) {
            // Waits only if no result has arrived yet. A timeout or an early wakeup returns
            // whatever is held, possibly null. A timeout of 0 waits until notified.
            if (!resultReady) {
                try {
                    result.wait(timeoutMs);
                } catch (InterruptedException e) {
                    // Interruption gives null, the same as having no result.
                    return null;
                }
            }
            return result.get();
        }
    }
}
