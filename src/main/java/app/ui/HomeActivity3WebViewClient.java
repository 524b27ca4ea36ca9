/*
 * Waits for the first page load in the activity's WebView. About 2.5 seconds later it closes
 * whichever dialog applies, saves the WebView state into a new Bundle and, unless the activity is
 * destroyed, finishes the loading step. The same instance serves as the WebViewClient and as the
 * Runnable the handler posts.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class HomeActivity3WebViewClient extends WebViewClient implements Runnable {


	private HomeActivity3 activity;


	HomeActivity3WebViewClient(HomeActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final void onPageFinished(final WebView view, final String url) {
		super.onPageFinished(view, url);
		// pageLoaded ensures that later onPageFinished calls do not schedule the delayed work
		// again.
		if (!activity.pageLoaded) {
			activity.pageLoaded = true;
			// new Handler() binds to the calling thread's looper, and WebView callbacks arrive on
			// the UI thread, so run executes there too.
			final Handler handler = new Handler();
			handler.postDelayed(this, 2500);
		}
	}


	@Override
	public final void run() {
		if (activity.isNetworkOk && activity. isCached) {
			activity.progressDialog.dismiss();
		} else {
			if (activity. dialog != null) {
				activity. dialog.dismiss();
				activity. dialog = null;
			}
		}
		// The state is saved even when the activity is destroyed; only the last two calls are
		// skipped in that case.
		activity.savedState = new Bundle();
		HomeActivity3.getWebView(activity).saveState(activity. savedState);

		/**
		 * Check if activity destroyed or not
		 */
		if (activity.isDestroyed) {
			return;
		}
		HomeActivity3.getDialogHandle(activity);
		HomeActivity3.finishLoading(activity);
		
	}
}
