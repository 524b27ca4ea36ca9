/*
 * Switches the activity's window into or out of a fullscreen mode that keeps the screen on,
 * whenever the video chrome client reports a fullscreen change. Each call reads the window's
 * current layout attributes, sets or clears the two flags with bit operations so that other flags
 * are kept, writes the attributes back, and sets the system UI visibility to low profile or
 * visible.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

final class FullscreenCallback implements VideoChromeClient.FullscreenListener {
    
    // The login screen's or the multi sign-on screen's window.
    private android.app.Activity activity;
    
    FullscreenCallback(android.app.Activity activity) {
        this.activity = activity;
    }
    
    @SuppressWarnings("deprecation")
    @Override public final void onFullscreenChanged(boolean fullscreenEnabled) {
        
        if (fullscreenEnabled) {
            
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            // setAttributes is what applies the edited flags to the window.
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            
        }
        else {
            
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            // AND with the complement clears only this bit; for example, flags 0x480 become 0x080
            // once 0x400 is removed.
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            
        }
        
    }
    
}
