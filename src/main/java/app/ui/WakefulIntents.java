/*
 * Starts a service under a timed wake lock and releases the lock when the intent is completed; a
 * boolean extra marks the intents that hold a reference.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public final class WakefulIntents {
    private static final long WAKE_TIMEOUT_MS;
    private static final Object LOCK = new Object();
    private static WakeLockWrapper wakeHelper;

    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (LOCK) {
            // The helper is created on first use and made reference counted, so each acquire needs
            // its own release.
            if (wakeHelper == null) {
                WakeLockWrapper helper = new WakeLockWrapper(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
                wakeHelper = helper;
                helper.wakeLock.setReferenceCounted(true);
                helper.referenceCounted = true;
            }
            boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName startService = context.startService(intent);
            if (startService == null) {
                return null;
            }
            // An intent that already carries the extra does not acquire again, and no lock is
            // taken when startService returns null.
            if (!booleanExtra) {
                // Each acquire is given WAKE_TIMEOUT_MS, which is one minute.
                wakeHelper.acquire(WAKE_TIMEOUT_MS);
            }
            return startService;
        }
    }

    public static void completeWakefulIntent(Intent intent) {
        synchronized (LOCK) {
            if (wakeHelper != null) {
                if (intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                    // Clearing the extra first makes a second completion of the same intent a
                    // no-op.
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    wakeHelper.release();
                }
            }
        }
    }

    static {
        WAKE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1);
    }
}
