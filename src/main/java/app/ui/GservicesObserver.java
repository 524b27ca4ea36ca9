package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the gservices provider; a change marks Gservices' caches as stale.
 */
public class GservicesObserver extends ContentObserver {
    public GservicesObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        Gservices.sContentChanged.set(true);
    }
}
