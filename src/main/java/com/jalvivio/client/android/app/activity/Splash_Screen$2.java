package com.jalvivio.client.android.app.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.CacheKey;
import app.ui.LoadStatus;
import app.ui.PluginRegistry;

final class Splash_Screen$2 extends WebViewClient {
	final Splash_Screen screen;

	Splash_Screen$2(Splash_Screen screen1) {
		super();
		screen = screen1;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
    }

	@Override
	public final void onPageFinished(WebView view, final String url) {
		super.onPageFinished(view, url);
		// pageLoaded makes the delayed steps run only once, even if onPageFinished is called
		// again.
		if (!screen.pageLoaded) {
			screen.pageLoaded = true;

			// After a short delay, close the dialog, save state and continue
			new Handler().postDelayed(new Runnable() {
            @Override
			public void run() {

				// The null check stops a second dismiss once the dialog reference has been
				// cleared.
				if (screen.loadingDialog != null) {
					screen.loadingDialog.dismiss();
					Splash_Screen.setLoadingDialog(screen, null);
				}

				screen.sessionStore.saveState(screen.sessionKey);

				CacheKey cp = PluginRegistry.getInstance().findByAlias(url);
				// Only a URL the registry maps to a key gets a new entry.
				if (cp != null) {
				    PluginRegistry registry = PluginRegistry.getInstance();
				    LoadStatus status = LoadStatus.SUCCESS;
                    registry.cache.put(cp, PluginRegistry.newValue());
                }

				Splash_Screen.onSplashDone(screen);
			}
			}, 2500L);
		}
	}
}
