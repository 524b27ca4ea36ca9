package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Finishes the login page load once. After 2500 ms it closes the right dialog, saves the session
 * state, caches the page's entry and ends loading.
 */
final class LoginWebViewClient extends WebViewClient {

    final AccountActivity2 activity;

    LoginWebViewClient(AccountActivity2 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageStarted(
            WebView view,
            java.lang.String url,
            Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(final WebView view, final java.lang.String url) {
        super.onPageFinished(view, url);
        // onPageFinished can fire several times for one load, for example on redirects. The flag
        // limits the delayed work to the first call.
        if (!activity.pageLoaded) {
            activity.pageLoaded = true;
            // new Handler() binds to the calling thread's looper. WebViewClient callbacks run on
            // the UI thread, so the runnable can touch dialogs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The loading dialog is closed only when login succeeded and the session is
                    // ready. Otherwise the progress dialog is closed if one exists.
                    if (activity.loginSucceeded
                            && activity.sessionReady) {
                        activity.loadingDialog.dismiss();
                    } else if (activity.progressDialog != null) {
                        activity.progressDialog
                                .dismiss();

                        AccountActivity2.hideProgressDialog(activity,
                                null);
                    }
                    activity.sessionStore
                            .saveState(activity.sessionState);

                    // put into cache
                    CacheKey cacheKey = PluginRegistry
                            .getInstance().getCacheKey(url);
                    // Only URLs that map to a cache key are stored in the cache.
                    if (cacheKey != null) {
                        PluginRegistry pluginRegistry = PluginRegistry.getInstance();
                        LoadStatus status = LoadStatus.SUCCESS;
                        pluginRegistry.cacheEntries.put(cacheKey,
                                PluginRegistry.getCache());
                    }
                    AccountActivity2.finishLoading(activity);
                }
            }, 2500);
        }
    }
}
