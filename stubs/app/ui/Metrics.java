// Stand-in for the beacon SDK's fingerprint metrics: whether location is on, and how far two signal
// readings lie apart (when the last fingerprint was taken is not kept).
package app.ui;

import android.content.Context;
import android.location.LocationManager;

public final class Metrics {
    private Metrics() {
    }

    public static void recordTime(long time) {
    }

    /** Location counts as on when the GPS or network provider is enabled. */
    public static boolean isLocationEnabled() {
        AppContext.init();
        Context context = AppContext.get();
        LocationManager manager = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static int compareDbm(int dbm0, int dbm1) {
        return Math.abs(dbm0 - dbm1);
    }

    /** The straight-line distance between the positions of two readings. */
    public static float distance(Sample.Reading r0, Sample.Reading r1) {
        float dx = r0.x - r1.x;
        float dy = r0.y - r1.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
