package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Handles the on-screen back arrow. It sets selectedMenuIndex to -1 and hands the activity to the
 * reflected helper. Unlike onBackPressed, it neither calls the system back handling nor checks the
 * registration flag.
 */
final class ManageBackClickListener implements View.OnClickListener {
    private SubscriptionDetailsActivity activity;

    ManageBackClickListener(SubscriptionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            BaseActivity.selectedMenuIndex = -1;
            try {
                ((java.lang.Class) ReflectionLoader.loadClass((char) (21901 - (android.os.Process.myPid() >> 22)), 47 - (ViewConfiguration.getJumpTapTimeout() >> 16), Color.rgb(0, 0, 0) + 16777221)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, activity);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Rethrows any Throwable unchanged through onClick, which cannot declare checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
