package o;

import android.content.Context;
import android.content.Intent;

import app.ui.IntegrityMismatch;
import app.ui.IntegrityResult;
import app.ui.LookupFailure;
import app.ui.ResourceCache;

public class LocationReceiver extends WakefulReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            // Self-check; a mismatch aborts with a failure
            IntegrityResult check = ResourceCache.checkReceiver(applicationContext, 0, 0);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new IntegrityMismatch(actual, expected, 2);
                throw new LookupFailure("-1844363582");
            }
        }
        // All extras are copied onto an explicit service intent, so LocationService sees the same
        // keys. A NullPointerException or IllegalStateException while starting the service is
        // swallowed, and the broadcast is dropped.
        try {
            Intent serviceIntent = new Intent(context, LocationService.class);
            serviceIntent.putExtras(intent);
            startWakefulService(context, serviceIntent);
        } catch (NullPointerException | IllegalStateException ignored) {
        }
    }
}
