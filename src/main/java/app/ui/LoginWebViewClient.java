package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// WebViewClient that shows a progress dialog / progressbar while a page loads
final class LoginWebViewClient extends WebViewClient {
    
    private LoginActivity activity;
    
    LoginWebViewClient(LoginActivity activity) {
        this.activity = activity;
    }
    
    /**
     * The condition must match onPageFinished so the indicator shown here is the one hidden there.
     * If showProgress or isWebPage changes mid-load, the indicator stays visible.
     */
    @Override public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        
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
        
        super.onPageFinished(view, url);
        
        // Dismiss the dialog if it is currently displayed or hide the top progress bar
        if (activity.showProgress && activity.isWebPage) {
            activity.progressDialog.dismiss();
        }
        else {
            activity.progressBar.setVisibility(View.GONE);
        }
        
    }
    
}
