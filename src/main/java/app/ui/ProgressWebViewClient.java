/*
 * Shows a loading indicator while a page loads in the activity's WebView and hides it when loading
 * finishes. The activity's dialog is used when both isDesign1Enabled and reflectedFlag are set,
 * and its progress bar otherwise.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ProgressWebViewClient extends WebViewClient
{
	private WebViewActivity activity;

	ProgressWebViewClient(WebViewActivity webViewActivity)
	{
		super();
		activity = webViewActivity;
	}

	@Override
	public final void onPageStarted(WebView view, final String url, Bitmap favicon)
	{
		super.onPageStarted(view, url, favicon);
		// The activity sets both flags and the dialog in onCreate before starting the LoadTask
		// that triggers the first load, so they are ready here.
		if (activity.isDesign1Enabled && activity.reflectedFlag)
		{
			activity.dialog.show();
		}
		else
		{
			activity.progressBar.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public final void onPageFinished(WebView view, String url)
	{
		super.onPageFinished(view, url);
		// The same test as onPageStarted picks the indicator, so the one shown is the one hidden
		// as long as the flags stay unchanged during a load.
		if (activity.isDesign1Enabled && activity.reflectedFlag)
		{
			activity.dialog.dismiss();
		}
		else
		{
			activity.progressBar.setVisibility(View.GONE);
		}
	}
}
