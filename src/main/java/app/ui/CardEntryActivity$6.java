/*
 * Watches the activity's WebView and, after the first page finishes loading, schedules itself to
 * run 2500 ms later on a Handler. When it runs, it dismisses the loading dialog if card data is
 * both loaded and fetched, or else dismisses any progress dialog and clears it through
 * updateProgress, and then saves state for the saved URL.
 */
package app.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class CardEntryActivity$6 extends WebViewClient implements Runnable {
    private CardEntryActivity activity;

    CardEntryActivity$6(CardEntryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // pageLoaded guards the scheduling, so later page loads post nothing more.
        if (!activity.pageLoaded) {
            activity.pageLoaded = true;
            // new Handler() binds to the Looper of the thread that delivered onPageFinished.
            new Handler().postDelayed(this, 2500L);
        }
    }

    @Override
    public final void run() {
        if (activity.cardDataLoaded
                && activity.cardFetchDone) {
            activity.loadingDialog.dismiss();
        } else if (activity.cardDataLoaded
                && activity.cardFetchDone) {
            activity.loadingDialog.dismiss();
        } else if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            CardEntryActivity.updateProgress(activity, (ProgressDialog) null);
        }
        // Runs on every pass, whichever dialog was dismissed.
        activity.stateStore.saveState(activity.savedUrl);
    }
}
