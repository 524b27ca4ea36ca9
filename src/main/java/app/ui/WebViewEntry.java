/*
 * Pairs a WebView with a string key, as built by PluginRegistry.newWebViewEntry.
 */
package app.ui;

import android.webkit.WebView;

public final class WebViewEntry {
    public String key;
    public WebView webView;
}
