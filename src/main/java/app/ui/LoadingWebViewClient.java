package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Runs the post-load work once per activity, 2.5 seconds after the first page finishes loading.
 */
final class LoadingWebViewClient extends WebViewClient {
    final ZiplineLandingActivity activity;

    LoadingWebViewClient(ZiplineLandingActivity ziplineLandingActivity) {
        this.activity = ziplineLandingActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(final WebView webView, final String str) {
        super.onPageFinished(webView, str);
        // Only the first onPageFinished schedules the work. Later pages or redirects return here.
        if (this.activity.webPageLoaded) {
            return;
        }
        this.activity.webPageLoaded = true;
        // The no-argument Handler posts to the current thread's looper, and WebViewClient
        // callbacks arrive on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // With a session and ready state, loadingDialog is dismissed, but not once the
                // activity is destroyed. Otherwise the progress dialog is dismissed and
                // pendingDialog is cleared.
                if (LoadingWebViewClient.this.activity.hasSession && LoadingWebViewClient.this.activity.isReady) {
                    if (LoadingWebViewClient.this.activity.loadingDialog != null && !LoadingWebViewClient.this.activity.isDestroyed()) {
                        LoadingWebViewClient.this.activity.loadingDialog.dismiss();
                    }
                } else if (ZiplineLandingActivity.getProgressDialog(LoadingWebViewClient.this.activity) != null) {
                    ZiplineLandingActivity.getProgressDialog(LoadingWebViewClient.this.activity).dismiss();
                    LoadingWebViewClient.this.activity.pendingDialog = null;
                }
                LoadingWebViewClient.this.activity.cookieStore.saveState(LoadingWebViewClient.this.activity.sessionState);
                // The cache entry is replaced only when the finished URL already has a key.
                CacheKey findKey = ResultCache.getInstance().findKey(str);
                if (findKey != null) {
                    ResultCache resultCache = ResultCache.getInstance();
                    LoadStatus status = LoadStatus.SUCCESS;
                    resultCache.entries.put(findKey, ResultCache.getValue());
                }
                ZiplineLandingActivity.access$1300(LoadingWebViewClient.this.activity);
            }
        }, 2500L);
    }
}
