/*
 * Handles a click on the launch control by clearing the base activity's menu selection and passing
 * the IconView, as an Activity, to a helper method found by reflection.
 */
package app.ui;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

final class LaunchClickListener implements View.OnClickListener {

    private IconView iconView;

    LaunchClickListener(IconView iconView) {
        this.iconView = iconView;
    }

    @Override
    public void onClick(View v) {
        try {
            // Reset to -1 before the helper runs, so the selection is cleared even if the helper
            // call then throws.
            BaseActivity.selectedMenuIndex = -1;
            // helper class resolved at runtime, its method looked up by name
            try {
                Object[] args = {iconView};
                long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve((char) (View.MeasureSpec.getSize(0) + 21901),
                        47 - KeyEvent.normalizeMetaState(0), (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 4))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // A failure inside the helper arrives wrapped by Method.invoke; its cause is
                // rethrown instead, and sneakyThrow lets it leave onClick unwrapped.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
