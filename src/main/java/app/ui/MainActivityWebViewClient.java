/*
 * After the first page finishes loading in the activity's WebView, schedules work for 2.5 seconds
 * later on a Handler. That work closes the progress dialog when the activity is online and
 * registered, or otherwise the other dialog if one is showing. It then saves the WebView state and
 * records a cache entry for the finished URL if the plugin registry knows it as an alias. Finally
 * it calls onLoginSuccess.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final  class MainActivityWebViewClient extends WebViewClient
{

	final  MainActivity activity;

	/**
	 * Constructor
	 *
	 * @param activity
	 *            activity
	 */
	MainActivityWebViewClient(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageStarted(
			final WebView webView, 
			final String paramString,
			final Bitmap paramBitmap) {
		super.onPageStarted(webView, paramString, paramBitmap);
	}

	@Override
	public final void onPageFinished(final WebView webView, final String url) {
		super.onPageFinished(webView, url);



		// Only the first onPageFinished schedules this work, because pageLoaded stays true
		// afterwards.
		if (!activity.pageLoaded) {
			activity.pageLoaded = true;
			final MainActivityWebViewClient listener = this;
			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public final void run() {
					if (listener.activity.isOnline &&
							listener.activity.isRegistered) {

						listener.activity.progressDialog.dismiss();

					} else {
						if (MainActivity.getDialog(listener.activity) != null) {
							MainActivity.getDialog(listener.activity).dismiss();
							// Setting the dialog to null after dismissing it keeps a later run
							// from dismissing it again.
							MainActivity.setDialog(listener.activity, null);
						}


					}
					listener.activity.savedState = new Bundle();
					listener.activity.webView.saveState(
							listener.activity.savedState);
					// When findByAlias returns null for the URL, no cache entry is written.
					final CacheKey key = PluginRegistry.getInstance().findByAlias(url);
					if (key != null) {
						PluginRegistry.getInstance().cache.put(key,
								PluginRegistry.newValue());
					}
					MainActivity.onLoginSuccess(listener.activity);
				}
			}, 2500);
		}
	}


}
