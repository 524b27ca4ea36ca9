/*
 * Handles a dialog click. For R.id.okButton, it dismisses the dialog and resets the static
 * BaseActivity.selectedMenuIndex to -1. It then invokes by reflection a static method taking an
 * Activity, on a class obtained from ReflectionLoader, passing the stored tracker. Other ids do
 * nothing. Failures are unwrapped to their cause and rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;

final class OkButtonLaunchListener implements DialogClickListener {
    private LocationTracker3 tracker;

    OkButtonLaunchListener(final LocationTracker3 handler) {
        this.tracker = handler;
    }

    @Override
    public void onButtonClick(final int which, final Dialog dialog) {
        try {
            if (which == R.id.okButton) {
                dialog.dismiss();
                // Reset before the reflective call, so it stays cleared even if that call throws.
                BaseActivity.selectedMenuIndex = -1;
                try {
                    // The tracker is passed as the Activity argument, so it must be an Activity,
                    // or invoke throws IllegalArgumentException.
                    Object[] parms = {this.tracker};
                    float pointLength = PointF.length(0.0F, 0.0F);
                    ((Class<?>) ReflectionLoader.loadClass((char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 21901),
                            47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            5 - View.combineMeasuredStates(0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, parms);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the caller sees the invoked method's
                    // own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Propagates the original throwable type without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
