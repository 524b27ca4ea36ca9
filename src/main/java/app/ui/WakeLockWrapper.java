package app.ui;

import android.content.Context;
import android.os.PowerManager;

/**
 * Holds a wake lock of the given level under a tag, taken for a while and let go again.
 */
public final class WakeLockWrapper {
    public final PowerManager.WakeLock wakeLock;
    public boolean referenceCounted = true;

    public WakeLockWrapper(Context context, int levelAndFlags, String tag) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = powerManager.newWakeLock(levelAndFlags, tag);
        this.wakeLock.setReferenceCounted(true);
    }

    /** Takes the lock for at most timeoutMillis. */
    public void acquire(long timeoutMillis) {
        wakeLock.acquire(timeoutMillis);
    }

    /** Lets the lock go, when it is held. */
    public void release() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
