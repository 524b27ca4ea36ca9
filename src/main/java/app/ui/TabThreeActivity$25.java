/*
 * WebView client that acts on the first finished page load: it calls onWebPageReady and, 2.5
 * seconds later, dismisses the progress dialog, saves the web cache state and, if the loaded URL
 * maps to a registered key, stores a new value for it. The activity's pageLoaded flag decides
 * whether this work runs.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class TabThreeActivity$25
        extends WebViewClient
{

    final TabThreeActivity activity;

    TabThreeActivity$25(TabThreeActivity tabthreeactivity)
    {
        activity = tabthreeactivity;
    }

    @Override
    public final void onPageStarted(WebView webview, String url, Bitmap favicon)
    {
        super.onPageStarted(webview, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView webview, final String url)
    {
        super.onPageFinished(webview, url);
        // Runs only while pageLoaded is false; otherwise only the superclass handling happens.
        if(!activity.pageLoaded)
        {
            TabThreeActivity.onWebPageReady(activity);
            (new Handler()).postDelayed(new Runnable() {

                @Override
                public final void run()
                {
                    // Handler() binds to the calling thread's looper, and onPageFinished runs on
                    // the UI thread, so this delayed work also touches the dialog there.
                    if(activity.progressDialog != null)
                    {
                        activity.progressDialog.dismiss();
                        // Nulling the field stops a second dismissal from reaching the same
                        // dialog.
                        activity.progressDialog = null;
                    }
                    activity.webCache.saveState(activity.webCacheKey);
                    // A null result means the URL has no registered alias, so nothing is cached.
                    CacheKey enrollKey = PluginRegistry.getInstance().findByAlias(url);
                    if(enrollKey != null)
                    {
                        PluginRegistry resultCache = PluginRegistry.getInstance();
                        ResultStatus status = ResultStatus.SUCCESS;
                        resultCache.cache.put(enrollKey, PluginRegistry.newValue());
                    }
                }

            }
,  2500L);
        }
    }

}
