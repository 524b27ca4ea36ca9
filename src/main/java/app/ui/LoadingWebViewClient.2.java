package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class LoadingWebViewClient extends WebViewClient implements Runnable
{
	private SelectionActivity activity;
	private ServerResponse response;
	
    LoadingWebViewClient(SelectionActivity activity, ServerResponse response)
    {
    	this.activity = activity;
    	this.response = response;
    }
    
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap icon) {
        super.onPageStarted(view, url, icon);
    }
    
    /**
     * redirectScheduled makes sure only the first finished page schedules the redirect, 2.5
     * seconds later.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if(!activity.redirectScheduled)
        {
            activity.redirectScheduled = true;
            new Handler().postDelayed(this, 2500L);
        }
    }
    
   /**
    * Dismisses the loading dialog and nulls it so a repeat run skips it. The web view state is
    * saved before it is handed to OrderSummary.
    */
   @Override
   public final void run()
   {
       if( activity.loadingDialog != null)
       {
           activity.loadingDialog.dismiss();
           activity.loadingDialog = null;
       }
       activity.webView.saveState(activity.webState);
	   if (activity.getResources().getBoolean(R.bool.is_home_screen_enabled)) {
		   SelectionActivity.openUrl(activity, response.url);
	   } else {
      	// 0x8000 is FLAG_ACTIVITY_CLEAR_TASK and 0x10000000 is FLAG_ACTIVITY_NEW_TASK. Clearing
      	// the task only works together with NEW_TASK.
      	activity.startActivity((new Intent(activity, OrderSummary.class)).putExtra("loadWebview", activity.webState).addFlags(0x8000).addFlags(0x10000000));
   	   }     	
      
   }
   
}
