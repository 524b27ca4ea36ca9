/*
 * Handles the home button on ReceiptSuccessActivity. It resets BaseActivity's shared
 * selectedMenuIndex to -1, then passes the activity to a static method resolved by reflection,
 * unwrapping the target's exception so the original one propagates.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

final class HomeNavigationListener implements View.OnClickListener {
    private app.ui.ReceiptSuccessActivity activity;

    HomeNavigationListener(app.ui.ReceiptSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The reset happens before the reflective call, so anything that call starts already
            // sees -1.
            BaseActivity.selectedMenuIndex = -1;
            try {
                Object[] args = {activity};
                ((Class<?>) ClassResolver.resolve((char) ((android.os.Process.myPid() >> 22) + 21901),
                        47 - TextUtils.getOffsetBefore("", 0), 5 - Color.blue(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
