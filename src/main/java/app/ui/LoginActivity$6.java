/*
 * WebViewClient that reacts only to the first page to finish loading. It waits 2.5 seconds, closes
 * whichever loading dialog applies, and records the loaded URL in the plugin registry's cache.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class LoginActivity$6 extends WebViewClient {
    final LoginActivity activity;

    LoginActivity$6(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, final String str) {
        super.onPageFinished(webView, str);
        // pageFinished lives on the activity, so any page finishing later schedules nothing.
        if (!this.activity.pageFinished) {
            this.activity.pageFinished = true;
            // new Handler() binds to the calling thread's looper, and onPageFinished runs on the
            // UI thread, so the delayed runnable can dismiss dialogs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // loadingDialog is dismissed only when isCached and isReady are both true;
                    // otherwise the dialog from getDialog is dismissed and cleared, and if that is
                    // null nothing is closed.
                    if (LoginActivity$6.this.activity.isCached && LoginActivity$6.this.activity.isReady) {
                        LoginActivity$6.this.activity.loadingDialog.dismiss();
                    } else if (LoginActivity.getDialog(LoginActivity$6.this.activity) != null) {
                        LoginActivity.getDialog(LoginActivity$6.this.activity).dismiss();
                        LoginActivity$6.this.activity.dialog = null;
                    }
                    // The URL is looked up as an alias; a null key leaves the cache untouched, and
                    // a match stores a fresh value from newValue under that key.
                    CacheKey createKey = PluginRegistry.getInstance().findByAlias(str);
                    if (createKey != null) {
                        PluginRegistry registry = PluginRegistry.getInstance();
                        LoadStatus status = LoadStatus.SUCCESS;
                        registry.cache.put(createKey, PluginRegistry.newValue());
                    }
                }
            }, 2500);
        }
    }
}
