package app.ui;

import android.app.Activity;
import android.view.View;

/**
 *
 * Listener that resets the selected tab index and passes the activity on, or hands the click to
 * the custom fields builder it was made with.
 */
final class ReloadClickListener implements View.OnClickListener {

    /**
     * Instance of the reward activity.
     */
    private RewardActivity activity;
    private CustomFieldsBuilder builder;

    ReloadClickListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    /**
     *
     * Constructor
     */
    ReloadClickListener(final RewardActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(final View view) {
        // The builder's form delegates to its performAction; the clicked view is ignored.
        if (builder != null) {
            this.builder.performAction();
            return;
        }
        try {
            // -1 is set before the reflective call, so the call already sees the reset index.
            BaseActivity.selectedMenuIndex = -1;
            // Calls the static MediaBrowserCompat$CustomActionResultReceiver(Activity) with this
            // activity; its exceptions come through unwrapped.
            try {
                ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                        .invoke(null, activity);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    // Rethrows without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
