package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageLoadWebViewClient extends WebViewClient {

    /*
     * Internal fields
     */
    final SignupActivity signupActivity;

    PageLoadWebViewClient(SignupActivity activity) {
        this.signupActivity = activity;
    }

    /*
     * Overriding methods
     */

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favColor) {
        super.onPageStarted(webView, url, favColor);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The pageLoaded flag makes the delayed work run only once, even when onPageFinished fires
        // for several loads.
        if (!signupActivity.pageLoaded) {
            signupActivity.pageLoaded = true;
            // Handler() binds to the calling thread's looper, the main thread for WebViewClient
            // callbacks; the work runs after 2500 ms.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // If both dialogs are visible, only the first is dismissed. Otherwise the
                    // second is dismissed and nulled so it is not dismissed again.
                    if (signupActivity.firstDialogVisible && signupActivity.secondDialogVisible) {
                        signupActivity.firstDialog.dismiss();
                    } else {
                        if (signupActivity.secondDialog != null) {
                            signupActivity.secondDialog.dismiss();
                            signupActivity.secondDialog = null;
                        }
                    }
                    signupActivity.cacheStore.saveState(signupActivity.pageState);
                    CacheKey key = null;
                    // record an entry for the key matching this URL
                    if ((key = ResultCache.getInstance().findKey(url)) != null) {
                        ResultCache cache = ResultCache.getInstance();
                        LoadStatus status = LoadStatus.SUCCESS;
                        cache.entries.put(key, ResultCache.newEntry());
                    }
                }
            }, 2500);
        }
    }

}
