/*
 * A WebViewClient shared by two screens, with the constructor deciding which path runs. With a
 * SelectionActivity, the first finished page schedules run() 2.5 s later. run() drops the loading
 * dialog, saves the WebView state and opens either the response URL or OrderSummary. With a
 * ZiplineLandingActivity, the first finished page schedules a runnable instead. That runnable
 * dismisses a dialog, saves cookie state, caches a plugin entry for the URL and calls back into
 * the activity. Each path sets a flag on its activity first, so later page loads on that activity
 * schedule nothing more.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class LoadingWebViewClient extends WebViewClient implements Runnable {

	/**
	 * Null when built with the zipline constructor; onPageFinished uses this to pick the path.
	 */
	private SelectionActivity selectionActivity;
	private ServerResponse response;
	
    LoadingWebViewClient(SelectionActivity selectionActivity, ServerResponse response)
    {
    	this.selectionActivity = selectionActivity;
    	this.response = response;
    }
    
    private void onPageFinishedSelection(WebView view, String url) {
        super.onPageFinished(view, url);
        // The flag is set before posting, so repeated onPageFinished calls for one activity post
        // run() only once.
        if(!selectionActivity.redirectScheduled)
        {
            selectionActivity.redirectScheduled = true;
            // The Handler binds to the looper of the thread calling onPageFinished; this object
            // itself is the Runnable posted.
            new Handler().postDelayed(this, 2500L);
        }
    }
    
   @Override
   public final void run()
   {
       if( selectionActivity.loadingDialog != null)
       {
           selectionActivity.loadingDialog.dismiss();
           // Nulling the dialog lets a later run() skip the dismiss.
           selectionActivity.loadingDialog = null;
       }
       selectionActivity.webView.saveState(selectionActivity.webState);
	   // A resource flag chooses between opening response.url and starting OrderSummary with the
	   // saved WebView state.
	   if (selectionActivity.getResources().getBoolean(R.bool.is_home_screen_enabled)) {
		   SelectionActivity.openUrl(selectionActivity, response.url);
	   } else {
      	// The two flags are Intent's FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_NEW_TASK, so
      	// OrderSummary starts a fresh task and the screens before it are removed.
      	selectionActivity.startActivity((new Intent(selectionActivity, OrderSummary.class)).putExtra("loadWebview", selectionActivity.webState).addFlags(0x8000).addFlags(0x10000000));
   	   }     	
      
   }


    /**
     * Set only by the zipline constructor; it stays null on the selection path.
     */
    ZiplineLandingActivity activity;

    LoadingWebViewClient(ZiplineLandingActivity ziplineLandingActivity) {
        this.activity = ziplineLandingActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    // android.webkit.WebViewClient's onPageFinished, for the zipline screen
    private void onPageFinishedZipline(final WebView webView, final String str) {
        super.onPageFinished(webView, str);
        // webPageLoaded keeps later page loads from posting a second delayed runnable.
        if (this.activity.webPageLoaded) {
            return;
        }
        this.activity.webPageLoaded = true;
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // With a session and ready state, only loadingDialog is dismissed, and not once
                // the activity is destroyed; otherwise the progress dialog is dismissed and
                // pendingDialog cleared.
                if (LoadingWebViewClient.this.activity.hasSession && LoadingWebViewClient.this.activity.isReady) {
                    if (LoadingWebViewClient.this.activity.loadingDialog != null && !LoadingWebViewClient.this.activity.isDestroyed()) {
                        LoadingWebViewClient.this.activity.loadingDialog.dismiss();
                    }
                } else if (ZiplineLandingActivity.getProgressDialog(LoadingWebViewClient.this.activity) != null) {
                    ZiplineLandingActivity.getProgressDialog(LoadingWebViewClient.this.activity).dismiss();
                    LoadingWebViewClient.this.activity.pendingDialog = null;
                }
                LoadingWebViewClient.this.activity.cookieStore.saveState(LoadingWebViewClient.this.activity.sessionState);
                // The finished URL is looked up as an alias; only a match stores a fresh value
                // under its key in the shared cache.
                CacheKey findKey = PluginRegistry.getInstance().findByAlias(str);
                if (findKey != null) {
                    PluginRegistry resultCache = PluginRegistry.getInstance();
                    LoadStatus status = LoadStatus.SUCCESS;
                    resultCache.cache.put(findKey, PluginRegistry.newValue());
                }
                // Runs in every branch, after the cookie state is saved.
                ZiplineLandingActivity.access$1300(LoadingWebViewClient.this.activity);
            }
        }, 2500L);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The selection path wins whenever a SelectionActivity was supplied.
        if (selectionActivity != null) {
            onPageFinishedSelection(view, url);
        } else {
            onPageFinishedZipline(view, url);
        }
    }

}
