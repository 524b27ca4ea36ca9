package app.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The third-party sign-on page in a web view: the plugin at the position handed in
 * ("MultiThiredParySsoApiPositionArg") opens its target; opened without one (the online-ordering
 * link), the ordering page for the member's state (signed in or not) opens.
 */
public class SsoLoginActivity extends BaseActivity {
    static final String POSITION = "MultiThiredParySsoApiPositionArg";
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tweet_webview);
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(pageUrl());
    }

    /** The page to open: the plugin's target, or the ordering page. */
    String pageUrl() {
        int position = getIntent().getIntExtra(POSITION, -1);
        PluginRegistry registry = PluginRegistry.getInstance();
        if (position >= 0 && position < registry.items.size()) {
            return registry.items.get(position).target;
        }
        return getString(new LoginHelper(this).shouldShowLogin() ? R.string.olo_non_loggedin_url : R.string.olo_loggedin_url);
    }
}
