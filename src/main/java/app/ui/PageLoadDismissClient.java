/*
 * On the first page finish only, waits 2500 ms, then dismisses the form's dialog, saves state and
 * calls onPageLoaded on the activity.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageLoadDismissClient extends WebViewClient {
	final ProfileFormActivity self;

	PageLoadDismissClient(ProfileFormActivity activity) {
		self = activity;
	}

	@Override
	public final void onPageStarted(WebView view,
			String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override public final void onPageFinished(WebView view, final String url) {
		super.onPageFinished(view, url);
		// pageLoaded is set before posting, so later finishes schedule nothing.
		if (!self.pageLoaded) {
			self.pageLoaded = true;
			new Handler().postDelayed(new Runnable() {
				@Override public final void run() {
					// The kept dialog is dismissed only when keepDialog and dialogReady both hold.
					// Otherwise any plain dialog is dismissed and nulled.
					if ((self.keepDialog) && (self.dialogReady)) {
						self.keptDialog.dismiss();
					}
					else if (self.dialog != null) {
						self.dialog.dismiss();
						self.dialog = null;
					}
					self.stateSaver.saveState(self.savedState);
					// If the URL maps to a cache key, a new value is stored under it.
					CacheKey cacheKey = PluginRegistry.getInstance().findByAlias(url);
					if (cacheKey != null) {
						PluginRegistry resultCache = PluginRegistry.getInstance();
						resultCache.cache.put(cacheKey, PluginRegistry.newValue());
					}
					ProfileFormActivity.onPageLoaded(self);
				}
			} , 2500L);
		}
	}
}
