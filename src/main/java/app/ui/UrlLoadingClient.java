/*
 * Web client that loads every requested URL in the same WebView and returns true to mark the
 * navigation as handled.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingClient
extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
