package app.ui;

import android.os.Handler;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// WebViewClient that shows a progress dialog / progressbar while a page loads
final class LoginWebViewClient extends WebViewClient {
    /** The listener of the other screens that use this name, when one of them made it. */
    private WebViewClient piece;

    LoginWebViewClient(AccountActivity2 activity) {
        this.piece = new ForAccountActivity2(activity);
    }

    
    private LoginActivity activity;
    
    LoginWebViewClient(LoginActivity activity) {
        this.activity = activity;
    }
    
    /**
     * The condition must match onPageFinished so the indicator shown here is the one hidden there.
     * If showProgress or isWebPage changes mid-load, the indicator stays visible.
     */
    @Override public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (piece != null) { piece.onPageStarted(view, url, favicon); return; }
        
        super.onPageStarted(view, url, favicon);
        
        // If we want to show a progress dialog and the loaded pages are pages from the server, then show the progress dialog
        if (activity.showProgress && activity.isWebPage) {
            activity.progressDialog.show();
        }
        else {
            // Else, show the top progress bar
            activity.progressBar.setVisibility(View.VISIBLE);
        }
        
    }
    
    @Override public final void onPageFinished(WebView view, String url) {
        if (piece != null) { piece.onPageFinished(view, url); return; }
        
        super.onPageFinished(view, url);
        
        // Dismiss the dialog if it is currently displayed or hide the top progress bar
        if (activity.showProgress && activity.isWebPage) {
            activity.progressDialog.dismiss();
        }
        else {
            activity.progressBar.setVisibility(View.GONE);
        }
        
    }
    

/**
 * Finishes the login page load once. After 2500 ms it closes the right dialog, saves the session
 * state, caches the page's entry and ends loading.
 */
static final class ForAccountActivity2 extends WebViewClient {

    final AccountActivity2 activity;

    ForAccountActivity2(AccountActivity2 activity) {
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
                            .getInstance().findByAlias(url);
                    // Only URLs that map to a cache key are stored in the cache.
                    if (cacheKey != null) {
                        PluginRegistry pluginRegistry = PluginRegistry.getInstance();
                        LoadStatus status = LoadStatus.SUCCESS;
                        pluginRegistry.cache.put(cacheKey,
                                PluginRegistry.newValue());
                    }
                    AccountActivity2.finishLoading(activity);
                }
            }, 2500);
        }
    }
}
}
