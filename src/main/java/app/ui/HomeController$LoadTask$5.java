/*
 * Watches a LoadTask's WebView. The first finished page sets the controller's pageLoaded flag and
 * schedules this object to run 2500 ms later. The run then dismisses a dialog, saves the
 * controller's url through stateStore, and opens HelpActivity with that url in a cleared new task
 * when the home screen flag is off.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class HomeController$LoadTask$5 extends WebViewClient implements Runnable {
    private HomeController.LoadTask loadTask;

    HomeController$LoadTask$5(HomeController.LoadTask loadTask) {
        super();
        this.loadTask = loadTask;
    }

    @Override
    public final void onPageStarted(WebView webView, String string, Bitmap bitmap) {
        super.onPageStarted(webView, string, bitmap);
    }

    @Override
    public final void onPageFinished(WebView webView, String string) {
        super.onPageFinished(webView, string);
        // pageLoaded makes only the first finished page schedule the run. Later page finishes are
        // ignored.
        if (!this.loadTask.homeController.pageLoaded) {
            this.loadTask.homeController.pageLoaded = true;
            // The Handler binds to the current thread's Looper, so run executes on that same
            // thread after the delay.
            new Handler().postDelayed(this, 2500L);
        }
    }

    @Override
    public final void run() {
        if (this.loadTask.homeController.finishOnLoad && this.loadTask.homeController.hasError) {
            this.loadTask.homeController.progressDialog.dismiss();
        } else if (null != this.loadTask.dialog) {
            this.loadTask.dialog.dismiss();
            // The task's dialog reference is cleared after dismissing, so it is not dismissed
            // again.
            HomeController.LoadTask.setDialog(this.loadTask, null);
        }
        this.loadTask.homeController.stateStore.saveState(this.loadTask.homeController.url);
        if (!this.loadTask.homeController.context.getResources().getBoolean(R.bool.is_home_screen_enabled)) {
            this.loadTask.homeController.context.startActivity(new Intent(this.loadTask.homeController.context, HelpActivity.class).putExtra("loadWebview", this.loadTask.homeController.url).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
        }
    }
}
