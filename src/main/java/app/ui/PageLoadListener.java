/*
 * Shows MultiSsoActivity2's progress bar while a WebView page loads and hides it when loading
 * finishes.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageLoadListener extends WebViewClient
{
    private MultiSsoActivity2 activity;

    PageLoadListener( MultiSsoActivity2 activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted( WebView view, String url, Bitmap favicon )
    {
        super.onPageStarted( view, url, favicon );
        activity.progressBar.setVisibility( View.VISIBLE );
    }

    @Override
    public final void onPageFinished( WebView view, String url )
    {
        super.onPageFinished( view, url );
        // GONE rather than INVISIBLE, so the bar also stops taking layout space.
        activity.progressBar.setVisibility( View.GONE );
    }
}
