/*
 * WebView client that, after a page finishes loading, waits 2.5 seconds and then dismisses the
 * activity's progress dialog, clears the reference and saves the activity state.
 * postDismissScheduled lets only one delayed dismissal be posted while the flag stays true. The
 * delayed step does nothing once the dialog is gone or the activity is destroyed.
 */
package app.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class SignInRefreshActivity$8 extends WebViewClient implements Runnable {
	private SignInRefreshActivity activity;

	SignInRefreshActivity$8(SignInRefreshActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (!activity.postDismissScheduled) {
			activity.postDismissScheduled = true;
			// new Handler() binds to the calling thread's looper, so run executes on the same
			// thread as onPageFinished, 2500 ms later.
			new Handler().postDelayed(this, 2500L);
		}
	}

	@Override
	public final void run() {
		if ((SignInRefreshActivity.getProgressDialog(activity) != null)
				&& (!activity.isDestroyed())) {
			SignInRefreshActivity.getProgressDialog(activity).dismiss();
			SignInRefreshActivity.setProgressDialog(activity,
					(ProgressDialog) null);
			activity.stateStore.saveState(activity.state);
		}
	}
}
