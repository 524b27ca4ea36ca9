/*
 * Shows a loading indicator while the activity's WebView loads a page and hides it when loading
 * finishes. Both callbacks pick between the activity's loading dialog and its progress bar by
 * testing the same two flags, isDesign1Enabled and ssoEnabled.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BrowserPageClient extends WebViewClient {
    private EmbeddedBrowserActivity activity;

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);

        // The dialog is used only when both flags are set and the activity is not finishing; in
        // every other case, including a finishing activity with both flags on, the progress bar is
        // made visible instead.
        if (activity.isDesign1Enabled && activity.ssoEnabled && !activity.isFinishing()) {
            activity.loadingDialog.show();
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.isDesign1Enabled && activity.ssoEnabled) {
            // The dialog branch is chosen by the flags alone, and dismiss is skipped for a
            // finishing activity or a dialog that was never created.
            if (!activity.isFinishing() && activity.loadingDialog != null) {
                activity.loadingDialog.dismiss();
            }
        } else {
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    BrowserPageClient(EmbeddedBrowserActivity activity) {
        this.activity = activity;
    }
}
