/*
 * WebChromeClient whose JavaScript alert hook hands everything to the platform default, so page
 * alerts get the standard WebView handling.
 */
package app.ui;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class JsAlertChromeClient extends WebChromeClient {
    @Override
    public boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
