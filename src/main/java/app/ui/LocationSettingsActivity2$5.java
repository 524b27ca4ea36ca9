/*
 * Click handler that clears the shared BaseActivity.selectedMenuIndex and then passes this
 * activity to a static method on a class resolved at runtime. Failures are unwrapped and rethrown
 * unchecked.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

final class LocationSettingsActivity2$5 implements View.OnClickListener {
    private LocationSettingsActivity2 activity;

    LocationSettingsActivity2$5(LocationSettingsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The index is written before the reflective call, so it stays at -1 even when that
            // call throws.
            BaseActivity.selectedMenuIndex = -1;
            // Opens the next screen through a class resolved at runtime
            try {
                ((Class) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getPressedStateDuration() >> 16)), -16777169 - Color.rgb(0, 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class}).invoke(null, new Object[]{activity});
            } catch (Throwable e) {
                // getCause exposes the exception thrown inside the invoked method. A lookup
                // failure with no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            // This rethrows the original Throwable unchecked, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
