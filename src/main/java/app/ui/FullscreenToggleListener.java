/*
 * Switches the activity window in and out of full screen when the chrome client reports a change.
 * Entering sets FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON and puts the system bars in low-profile
 * mode. Leaving clears both flags and makes the system UI visible again.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

final class FullscreenToggleListener implements VideoChromeClient.FullscreenListener {
    private EmbeddedBrowserActivity activity;

    @Override
    public final void onFullscreenChanged(boolean fullScreen) {
        if (fullScreen) {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            // The edited flags take effect only once the attributes are passed back through
            // setAttributes.
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        } else {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }

    }

    FullscreenToggleListener(EmbeddedBrowserActivity activity) {
        this.activity = activity;
    }
}
