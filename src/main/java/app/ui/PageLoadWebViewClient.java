/*
 * WebViewClient used by two screens. Whichever constructor is called sets one activity field, and
 * onPageFinished dispatches on whether the signup field is non-null. After a page finishes, each
 * path posts a Runnable that runs 2.5 seconds later. It dismisses a dialog and saves the screen's
 * state. If the registry maps the URL to a key, it also puts a fresh value under that key in the
 * registry's cache. The signup path does this only on the first finished load, guarded by the
 * activity's pageLoaded flag. The result path does it on each finish while the activity reports no
 * page error.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageLoadWebViewClient extends WebViewClient {

    /*
     * Internal fields
     */
    SignupActivity signupActivity;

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

    private void onPageFinishedSignup(WebView view, String url) {
        super.onPageFinished(view, url);
        // Setting pageLoaded before posting keeps later onPageFinished calls from scheduling
        // another delayed run.
        if (!signupActivity.pageLoaded) {
            signupActivity.pageLoaded = true;
            // new Handler() binds to the calling thread's Looper; WebViewClient callbacks arrive
            // on the UI thread, so the delayed Runnable also runs there and may touch the dialogs.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // When both dialogs are visible only the first is dismissed; otherwise the
                    // second is dismissed if present and nulled so a later run cannot dismiss it
                    // again.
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
                    if ((key = PluginRegistry.getInstance().findByAlias(url)) != null) {
                        PluginRegistry cache = PluginRegistry.getInstance();
                        LoadStatus status = LoadStatus.SUCCESS;
                        cache.cache.put(key, PluginRegistry.newValue());
                    }
                }
            }, 2500);
        }
    }



    /**
     * Set only by the ResultActivity constructor; for a signup client it stays null.
     */
    ResultActivity resultActivity;

    PageLoadWebViewClient(ResultActivity activity) {
        resultActivity = activity;
    }

    private void onPageFinishedResult(WebView view, String url) {
        super.onPageFinished(view, url);

        // When the activity reports a page error, the loading indicator stays up and no delayed
        // work is scheduled.
        if (!resultActivity.hasPageError()) {
            resultActivity.hideLoadingIndicator();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The progress dialog is dismissed only when both the error and dismiss flags
                    // are set; otherwise the loading dialog, if any, is dismissed and the error
                    // dialog field is cleared.
                    if (resultActivity.isPageError && resultActivity.shouldDismissLoading) {
                        resultActivity.progressDialog.dismiss();
                    } else if (resultActivity.getLoadingDialog() != null) {
                        resultActivity.getLoadingDialog().dismiss();
                        resultActivity.errorDialog = null;
                    }
                    resultActivity.getStateSaver().saveState(resultActivity.getSavedState());
                    // Record the loaded page in the registry's cache
                    CacheKey cacheKey = PluginRegistry.getInstance().findByAlias(url);
                    if (cacheKey != null) {
                        PluginRegistry registry = PluginRegistry.getInstance();
                        LoadStatus status = LoadStatus.SUCCESS;
                        resultActivity.getSavedState();
                        registry.cache.put(cacheKey, PluginRegistry.newValue());
                    }
                }
            }, 2500L);
        }

    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The dispatch relies on exactly one activity field being set: a client built from a
        // ResultActivity has signupActivity null and takes the result path.
        if (signupActivity != null) {
            onPageFinishedSignup(view, url);
        } else {
            onPageFinishedResult(view, url);
        }
    }

}
