package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageLoadWebViewClient extends WebViewClient {

    final ResultActivity resultActivity;

    PageLoadWebViewClient(ResultActivity activity) {
        resultActivity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // The indicator is hidden and the cleanup scheduled only when the page loaded without
        // error.
        if (!resultActivity.hasPageError()) {
            resultActivity.hideLoadingIndicator();
            Handler handler = new Handler();
            // Runs 2500 ms later on this thread's looper, so activity state may have changed by
            // then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (resultActivity.isPageError && resultActivity.shouldDismissLoading) {
                        resultActivity.progressDialog.dismiss();
                    } else if (resultActivity.getLoadingDialog() != null) {
                        resultActivity.getLoadingDialog().dismiss();
                        resultActivity.errorDialog = null;
                    }
                    // State is saved whichever dialog was dismissed.
                    resultActivity.getStateSaver().saveState(resultActivity.getSavedState());
                    // Record the loaded page in the registry's cache
                    CacheKey cacheKey = PluginRegistry.getInstance().getCacheKey(url);
                    // Pages the registry has no cache key for are not recorded.
                    if (cacheKey != null) {
                        PluginRegistry registry = PluginRegistry.getInstance();
                        LoadStatus status = LoadStatus.SUCCESS;
                        resultActivity.getSavedState();
                        registry.cacheEntries.put(cacheKey, PluginRegistry.createCacheEntry());
                    }
                }
            }, 2500L);
        }

    }
}
