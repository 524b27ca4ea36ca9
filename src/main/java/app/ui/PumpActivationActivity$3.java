/*
 * Handles location fixes as a one-shot listener. On the first fix it stops updates and stores the
 * fix in the activity's lastLocation. It then passes the application context, latitude and
 * longitude to a static write(Context, double, double) on a class loaded through ReflectionLoader.
 * The provider and status callbacks do nothing.
 */
package app.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewConfiguration;

final class PumpActivationActivity$3 implements LocationListener {

    private PumpActivationActivity activity;

    PumpActivationActivity$3(PumpActivationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        try {
            // Removing updates first means later fixes are not delivered, even if the reflective
            // call below throws.
            PumpActivationActivity.removeLocationUpdates(activity);
            activity.lastLocation = location;
            // Guards the read below, since the stored location is checked for null before its
            // coordinates are used.
            if (activity.lastLocation != null) {
                Context applicationContext = activity.getApplicationContext();
                double latitude = activity.lastLocation.getLatitude();
                double longitude = activity.lastLocation.getLongitude();
                // The location is handed to a helper class resolved at runtime
                try {
                    // The doubles are autoboxed into the Object array; Method.invoke unboxes them
                    // to match the double.class parameters.
                    Object[] args = new Object[3];
                    args[2] = longitude;
                    args[1] = latitude;
                    args[0] = applicationContext;
                    ((Class) ReflectionLoader.loadClass((char) (21900 - TextUtils.lastIndexOf("", '0', 0, 0)),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47, 5 - TextUtils.indexOf("", "", 0)))
                            .getMethod("write", Context.class, double.class, double.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the helper's own exception propagates;
                    // an exception with no cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // LocationListener methods declare no checked exceptions, so sneakyThrow rethrows the
            // original Throwable without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public final void onProviderEnabled(String s) {

    }

    @Override
    public final void onProviderDisabled(String s) {

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked, erased cast; the declared return type exists only so the call site can be
        // written as a throw.
        throw (T) thrown;
    }
}
