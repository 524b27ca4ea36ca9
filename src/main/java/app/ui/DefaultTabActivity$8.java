/*
 * Receives location updates and refreshes the nearby-store list. For each new fix it calls the
 * activity's prepareLocationUpdate, stores the fix as lastLocation, and writes the coordinates
 * through a reflective static "write" method. It then fetches stores near the fix from a
 * PaymentGateway read from a static field of a reflectively resolved class. The fetched list
 * replaces the activity's results only when cached results already exist and are non-empty. The
 * provider and status callbacks are empty.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

final class DefaultTabActivity$8 implements LocationListener {
    /**
     * The enclosing activity whose location, results and presenter this listener updates.
     */
    private DefaultTabActivity activity;

    DefaultTabActivity$8(DefaultTabActivity defaultTabActivity) {
        this.activity = defaultTabActivity;
    }

    @Override
    public final void onProviderDisabled(java.lang.String str) {
    }

    @Override
    public final void onProviderEnabled(java.lang.String str) {
    }

    @Override
    public final void onStatusChanged(java.lang.String str, int i, Bundle bundle) {
    }

    @Override
    public final void onLocationChanged(Location location) {
        try {
            DefaultTabActivity.prepareLocationUpdate(this.activity);
            // Must be assigned before the reads below, which take coordinates from lastLocation
            // rather than from the parameter.
            this.activity.lastLocation = location;
            Context applicationContext = this.activity.getApplicationContext();
            double latitude = this.activity.lastLocation.getLatitude();
            double longitude = this.activity.lastLocation.getLongitude();
            // Hands the new coordinates to a reflectively resolved class
            try {
                // The latitude and longitude are boxed into the array, and invoke unboxes them to
                // match write(Context, double, double).
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = longitude;
                args[1] = latitude;
                args[0] = applicationContext;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char c = (char) (21900 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int offset = -16777169 - Color.rgb(0, 0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ClassResolver.resolve(c, offset,
                        6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("write", Context.class, double.class, double.class).invoke(null, args);
            } catch (Throwable e) {
                // Rethrows the called method's own exception instead of the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            List<ProductRecord> nearbyStores;
            try {
                // getField(...).get(null) reads a static field. A null value would make the next
                // line throw NullPointerException, which the catch below also absorbs.
                PaymentGateway paymentGateway = (PaymentGateway) ((java.lang.Class) ClassResolver.resolve((char) (TextUtils.getOffsetBefore("", 0) + 21901),
                        47 - (android.os.Process.myTid() >> 22), (KeyEvent.getMaxKeyCode() >> 16) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null);
                // The search radius and country code come from the activity, and the fifth
                // argument is passed as null.
                nearbyStores = paymentGateway.findNearbyStores(this.activity, this.activity.lastLocation.getLatitude(), this.activity.lastLocation.getLongitude(), java.lang.Double.valueOf(DefaultTabActivity.searchRadius), null, this.activity.countryCode);
            } catch (Exception e) {
                // Any Exception from the lookup or the fetch ends this update silently, leaving
                // results and the display unchanged. Errors still reach the outer rethrow.
                return;
            }
            // An update that arrives before any results were cached changes nothing visible; the
            // fetched list is discarded.
            if (DefaultTabActivity.getCachedResults(this.activity) != null && DefaultTabActivity.getCachedResults(this.activity).size() > 0) {
                this.activity.results = nearbyStores;
                DefaultTabActivity.showResults(this.activity, nearbyStores);
                // Redraws the presenter's view so it reflects the new results list.
                this.activity.presenter.view.refresh();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
