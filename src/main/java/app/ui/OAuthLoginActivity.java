package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs four integrity checks and then shows a WebView that loads the URL passed in the extra_url
 * intent extra. When a navigation targets a URL containing the twitter_callback string, the inner
 * client reads the verifier query parameter. It returns that value to the caller as a result extra
 * under the same key and closes the activity. If the URL extra is missing, the activity closes at
 * once without setting a result here.
 */
public class OAuthLoginActivity extends Activity {
	private WebView webView;
	public static String  EXTRA_URL="extra_url";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Integrity checks; any mismatch aborts start-up
		Context baseContext = getBaseContext();
		// Each check runs only when an application context exists; without one, the check is
		// skipped rather than failed.
		Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			// A check passes when its actual value equals its expected value, and any mismatch
			// throws TamperException before super.onCreate runs.
			CheckResult result = IntegrityCheck.verifyInstance(appContext, hashCode());
			int expected = result.getExpected();
			int actual = result.getActual();
			if (actual != expected) {
				new CheckFailure(actual, expected, 128);
				throw new TamperException("-222482238");
			}
		}
		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			CheckResult result = IntegrityCheck.verifyDefault(appContext, 0);
			int expected = result.getExpected();
			int actual = result.getActual();
			if (actual != expected) {
				new CheckFailure(actual, expected, 4);
				throw new TamperException("-222482238");
			}
		}
		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			CheckResult result = IntegrityCheck.verifyKey(appContext, -222482238);
			int expected = result.getExpected();
			int actual = result.getActual();
			if (actual != expected) {
				new CheckFailure(actual, expected, 512);
				throw new TamperException("-222482238");
			}
		}
		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			// The file check is given the number of files in the app's private directory and
			// passes when the expected and actual counts match.
			ListCheckResult listResult = IntegrityCheck.verifyFiles(appContext, appContext.fileList().length);
			int expected = listResult.getExpected();
			if (listResult.getActual() != expected) {
				List<String> details = new ArrayList<>();
				String expectedItems = "";
				if (listResult.getExpectedItems() != null) {
					Iterator<String> iterator = listResult.getExpectedItems().iterator();
					while (iterator.hasNext()) {
						expectedItems = expectedItems + iterator.next();
						if (iterator.hasNext()) {
							expectedItems = expectedItems + ", ";
						}
					}
				}
				details.add("(" + expectedItems + ")");
				String actualItems = "";
				if (listResult.getActualItems() != null) {
					Iterator<String> iterator = listResult.getActualItems().iterator();
					while (iterator.hasNext()) {
						actualItems = actualItems + iterator.next();
						if (iterator.hasNext()) {
							actualItems = actualItems + ", ";
						}
					}
				}
				details.add("(" + actualItems + ")");
				throw new TamperException("-222482238");
			}
		}
		// super.onCreate is reached only after all four checks have either passed or been skipped.
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the platform throws an
		// exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tweet_webview);
		setTitle("Login");
		String url = getIntent().getStringExtra(EXTRA_URL);
		// Without a URL nothing loads, and because no result is set, the caller sees the default
		// canceled result.
		if (url == null){
			finish();
			return;
 		}
		
		webView = (WebView)findViewById(R.id.webView);
		// The client is installed before loadUrl so that redirects and link clicks from the first
		// page already pass through it.
		webView.setWebViewClient(new OAuthWebViewClient());
		webView.loadUrl(url);
		
	}
	final class OAuthWebViewClient extends WebViewClient {
		/**
		 * Holds the enclosing activity, which supplies the resources and receives the result.
		 */
		private OAuthLoginActivity owner=null;
		OAuthWebViewClient(){
			owner = OAuthLoginActivity.this;
		}
		
		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url) {
			Resources resources = owner.getResources();
			String twitter_callback = resources.getString(R.string.twitter_callback);
			// This is a plain substring test, so the callback string may appear anywhere in the
			// URL, including the query.
			if (url.contains(twitter_callback)) {
			   Uri uri = Uri.parse(url);
			   // One string resource names both the query parameter that is read and the result
			   // extra that is written; an absent parameter yields a null extra.
			   String oauthVerifier = uri.getQueryParameter(owner.getString(R.string.twitter_oauth_verifier));
			   Intent i = new Intent();
			   i.putExtra(owner.getString(R.string.twitter_oauth_verifier), oauthVerifier);
			   owner.setResult(RESULT_OK, i);
			   owner.finish();
				// Returning true keeps the WebView from loading the callback URL, while false lets
				// every other URL load normally.
				return true;
			}
			return false;
	     }
	}

	/**
	 * This override and the ones below only delegate to the platform. getBaseContext is the one
	 * the checks above call.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
	}
	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}
	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}
	@Override
	public Resources getResources() {
		return super.getResources();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

}
