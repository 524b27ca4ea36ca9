package app.ui;

import android.view.View;
import android.view.WindowManager;

/**
 * Turns full screen and keep-screen-on on while video is shown full screen, and off again
 * afterwards.
 */
final class FullscreenCallback implements VideoChromeClient.FullscreenListener
{
    private MultiSsoActivity2 activity;

    FullscreenCallback( MultiSsoActivity2 activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onFullscreenChanged( boolean showing )
    {
        if ( showing )
        {
            // The attributes are a copy, so changes apply only once passed back through
            // setAttributes.
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            this.activity.getWindow().setAttributes(attrs);
            this.activity.getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LOW_PROFILE );
        }
        else
        {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            // Clearing with &= ~ removes just these two flags and leaves the others as set.
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            activity.getWindow().setAttributes(attrs);
            this.activity.getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_VISIBLE );
        }
    }
}
