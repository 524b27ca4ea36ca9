/*
 * Hosts a WebView that loads the "url" intent extra under the "title" extra, with fullscreen video
 * handled by VideoChromeClient and FullscreenListener and a loading indicator by
 * ProgressWebViewClient. onCreate runs integrity checks, inflates the layout into
 * contentContainer, wires the clients, reads the extras into static fields and starts a LoadTask,
 * whose onPostExecute hands the static url to the WebView. onResume rereads the extras and starts
 * another LoadTask, onPause pauses and stops the WebView, and onDestroy detaches and destroys it.
 * AppUtils.setHideOnContentScrollEnabled is carried across recreation under
 * PackageConstants.SAVED_STATE_KEY.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends BaseActivity2
{
	/**
	 * Reads the URL in the background and loads it on the main thread; if onPreExecute cancels the
	 * task, onPostExecute does not run and nothing is loaded.
	 */
	final class LoadTask extends AsyncTask<Void, Void, Object>
	{
		private WebViewActivity activity = WebViewActivity.this;

		@Override
		protected final void onPreExecute()
		{
			super.onPreExecute();

			// When this returns false, the not_connected string is shown and the task cancels
			// itself.
			if (!AppUtils.MediaBrowserCompat$ItemReceiver(activity))
			{
				String message = activity.getResources().getString(R.string.not_connected);
				AppUtils.IconCompatParcelizer(activity, message, true);
				cancel(true);
			}
		}

		@Override
		protected final Object doInBackground(Void... params)
		{
			return getWebViewUrl();
		}

		@Override
		protected final void onPostExecute(Object o)
		{
			super.onPostExecute(o);

			// A null or empty result shows the misconfiguration message; an empty string still
			// goes on to loadUrl below.
			if (o == null || (o instanceof String && ((String) o).isEmpty()))
			{
				AppUtils.IconCompatParcelizer(activity, "Could not load this webpage. The app may have been misconfigured.", false);
			}

			String embedUrl;

			// Any result that is not a String, null included, falls back to an empty URL.
			if (o instanceof String)
			{
				embedUrl = (String) o;
			}
			else
			{
				AppUtils.IconCompatParcelizer(activity, "Could not load this webpage. The app may have been misconfigured.", false);
				embedUrl = "";
			}

			webView.loadUrl(embedUrl);
		}

		/**
		 * Returns the static url field that onCreate or onResume last read from the intent.
		 */
		private Object getWebViewUrl()
		{
			try
			{
				return url;
			}
			catch (Exception ex)
			{
				ex.getMessage();
			}

			return "";
		}
	}

	private WebView webView;
	ProgressBar progressBar;
	Dialog dialog;

	/**
	 * These are static, so every instance of this activity shares them and the one that last ran
	 * onCreate or onResume wins; LoadTask reads url from here.
	 */
	private static Intent intent;
	private static String url;
	private static String title;

	private VideoChromeClient videoChromeClient;

	/**
	 * Guards the WebView calls in onResume, onPause and onDestroy; it starts true and nothing here
	 * changes it.
	 */
	private Boolean webViewEnabled = true;
	/**
	 * ProgressWebViewClient reads this and isDesign1Enabled to choose the dialog over progressBar.
	 */
	boolean reflectedFlag;
	boolean isDesign1Enabled;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Runtime integrity checks; any mismatch aborts the activity.
		Context baseContext = getBaseContext();
		Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null)
		{
			// Each check compares an expected and an actual value and throws IntegrityException on
			// a mismatch; a null application context skips that check.
			CheckResult checkResult = IntegrityChecks.read(applicationContext, hashCode());
			int expected = checkResult.getExpected();
			int actual = checkResult.getActual();
			if (actual != expected)
			{
				new CheckMismatch(actual, expected, 128);
				throw new IntegrityException("-580847847");
			}
		}

		baseContext = getBaseContext();
		applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null)
		{
			CheckResult checkResult = IntegrityChecks.write(applicationContext, -580847847);
			int expected = checkResult.getExpected();
			int actual = checkResult.getActual();
			if (actual != expected)
			{
				new CheckMismatch(actual, expected, 512);
				throw new IntegrityException("-580847847");
			}
		}

		baseContext = getBaseContext();
		applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null)
		{
			// The file check is given the number of files in the app's private file directory.
			FileCheckResult fileResult = IntegrityChecks.checkFiles(applicationContext, applicationContext.fileList().length);
			int expected = fileResult.getExpected();
			if (fileResult.getActual() != expected)
			{
				List<String> details = new ArrayList<>();
				String first = fileResult.read() != null ? TextUtils.join(", ", fileResult.read()) : "";
				details.add("(" + first + ")");
				String second = fileResult.write() != null ? TextUtils.join(", ", fileResult.write()) : "";
				details.add("(" + second + ")");
				throw new IntegrityException("-580847847");
			}
		}

		// super.onCreate runs only once all three checks pass, so a mismatch throws before the
		// base activity is set up.
		super.onCreate(savedInstanceState);
		selectedMenuIndex = -1;
		if (savedInstanceState != null)
		{
			if (savedInstanceState.containsKey(PackageConstants.SAVED_STATE_KEY))
			{
				// Restores what onSaveInstanceState stored under the same key; the object is cast
				// to PaymentGateway.
				PaymentGateway messageMap = (PaymentGateway) savedInstanceState.getSerializable(PackageConstants.SAVED_STATE_KEY);
				AppUtils.setHideOnContentScrollEnabled = messageMap;
			}
		}

		titleBar.setBackground(DrawableHelper.getDrawable(this, R.drawable.titlebar_background));

		final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and then added at index 0 of contentContainer, so it comes
		// before the existing children.
		final View view = inflater.inflate(R.layout.embedded_browser_video, null, false);
		RelativeLayout targetView = (RelativeLayout) view.findViewById(R.id.nonVideoLayout);
		targetView.setPaddingRelative(0, topPadding, 0, 0);
		// The static title is read from the intent only further down, so onResume sets this text
		// again after rereading it.
		titleText.setText(title);
		contentContainer.addView(view, 0);

		// These lookups succeed because the inflated view was just attached to contentContainer,
		// putting it in the activity's hierarchy.
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);

		ProgressWebViewClient progressWebViewClient;

		progressWebViewClient = new ProgressWebViewClient(this);
		webView.setWebViewClient(progressWebViewClient);

		View nonVideoLayout = (View) findViewById(R.id.nonVideoLayout);
		ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);

		LayoutInflater inflaterFullScreen = getLayoutInflater();
		View loadingView = inflaterFullScreen.inflate(R.layout.webview_fullscreen, null);

		// The chrome client gets the normal and video containers from the inflated layout plus a
		// loading view from webview_fullscreen.
		videoChromeClient = new VideoChromeClient(nonVideoLayout, videoLayout, loadingView);

		FullscreenListener fullscreenListener = new FullscreenListener(this);

		videoChromeClient.fullscreenListener = fullscreenListener;

		webView.setWebChromeClient(videoChromeClient);

		intent = getIntent();
		url = intent.getStringExtra("url");
		title = intent.getStringExtra("title");

		// The two flags and the dialog must be set before LoadTask triggers the first page load,
		// since ProgressWebViewClient reads them in onPageStarted.
		reflectedFlag = AppUtils.read(this);

		isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
		dialog = AppUtils.MediaSessionCompat$QueueItem(this);
		// Starts the first load; the onResume that follows onCreate starts another LoadTask.
		new LoadTask().execute();
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}


	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// The value is cast to Serializable, so it must implement it; onCreate restores it from
		// the same key.
		outState.putSerializable(PackageConstants.SAVED_STATE_KEY, (Serializable) AppUtils.setHideOnContentScrollEnabled);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		Context baseContext = getBaseContext();
		Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null)
		{
			// Same mismatch rule as onCreate, using a context check; it throws before the base
			// class sees the new configuration.
			ContextCheckResult checkResult = IntegrityChecks.checkContext(new CheckTarget(applicationContext), 0);
			int expected = checkResult.getExpected();
			if (checkResult.getActual() != expected)
			{
				new ArrayList<>().add(checkResult.read());
				throw new IntegrityException("-1818682719");
			}
		}
		super.onConfigurationChanged(newConfig);
		// Orientation is forced back to portrait after every configuration change.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}


	@Override
	public void onResume()
	{
		selectedMenuIndex = -1;
		super.onResume();


		// Rereads the extras from getIntent() so the LoadTask below uses the current url and
		// title.
		intent = getIntent();
		url = intent.getStringExtra("url");
		title = intent.getStringExtra("title");
		final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View view = inflater.inflate(R.layout.embedded_browser_video, null, false);
		RelativeLayout targetView = (RelativeLayout) view.findViewById(R.id.nonVideoLayout);
		targetView.setPaddingRelative(0, topPadding, 0, 0);
		if (useCustomFont)
		{
			String mFontName = getResources().getString(R.string.primary_font);
			AssetManager assetManager = getResources().getAssets();
			Object fontAvailable = null;
			// An empty font name skips the asset lookup and leaves the title's typeface as it was.
			boolean fontValid = !(TextUtils.isEmpty(mFontName));

			if (fontValid)
			{
				try
				{
					// The result is treated as an InputStream below; a null result or an exception
					// skips the custom font.
					fontAvailable = FontAssets.IconCompatParcelizer(assetManager, mFontName);
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
			if (fontValid && fontAvailable != null)
			{
				try
				{
					((java.io.InputStream) fontAvailable).close();
					Typeface typeFace = Typeface.createFromAsset(getAssets(), mFontName);
					titleText.setTypeface(typeFace);
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
		}

		titleText.setText(title);
		// Each resume resumes the WebView and starts a new LoadTask, so the page reloads every
		// time the activity comes back to the foreground.
		if (webViewEnabled)
		{
			try
			{
				webView.onResume();
				new LoadTask().execute();
			}
			catch (Exception ex)
			{
				ex.getMessage();
			}
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		if (webViewEnabled)
		{
			try
			{
				webView.onPause();
				// Stops any load in progress while paused; onResume starts a fresh one.
				webView.stopLoading();
			}
			catch (Exception ex)
			{
				ex.getMessage();
			}
		}
	}

	@Override
	public void onDestroy()
	{
		Context baseContext = getBaseContext();
		Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null)
		{
			// Same context check as onConfigurationChanged; a mismatch throws before the WebView
			// is torn down.
			ContextCheckResult checkResult = IntegrityChecks.checkContext(new CheckTarget(applicationContext), 0);
			int expected = checkResult.getExpected();
			if (checkResult.getActual() != expected)
			{
				new ArrayList<>().add(checkResult.read());
				throw new IntegrityException("-261752629");
			}
		}
		if (webViewEnabled)
		{
			if (webView != null)
			{
				// The WebView is removed from its parent before destroy, so it is no longer in the
				// view hierarchy when destroyed.
				ViewGroup parent = (ViewGroup) webView.getParent();
				if (parent != null)
				{
					parent.removeView(webView);
				}
				webView.destroy();
			}
		}
		// The base class is destroyed last, after the WebView cleanup.
		super.onDestroy();
	}
}
