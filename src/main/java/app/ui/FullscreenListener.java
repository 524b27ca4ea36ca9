/*
 * Switches the hosting activity's window between a fullscreen video mode and its normal mode
 * whenever the chrome client reports a change. It keeps only a reference to the activity and edits
 * that activity's window flags and system UI visibility.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

final class FullscreenListener implements VideoChromeClient.FullscreenListener
{
	private WebViewActivity activity;

	FullscreenListener(WebViewActivity webViewActivity)
	{
		activity = webViewActivity;
	}

	@Override
	public final void onFullscreenChanged(boolean fullscreenRequested)
	{
		if (fullscreenRequested)
		{
			// The attributes are read, changed by ORing in flags, then written back with
			// setAttributes, because changing the returned object alone is not applied to the
			// window.
			WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
			attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
			activity.getWindow().setAttributes(attrs);
			activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
		}
		else
		{
			WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
			// AND with the complement removes only these two flags and leaves any other window
			// flags as they were.
			attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
			attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
			activity.getWindow().setAttributes(attrs);
			activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
		}
	}
}
