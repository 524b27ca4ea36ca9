package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Online ordering in a web view. It opens the third-party login page of the plugin at the position
 * in the extra "MultiThiredParySsoApiPositionArg" when one is given, else the ordering page that the
 * launching screen's check kept under "web_url".
 */
public class OloActivity extends Activity {

    private WebView webView;
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_olo);
        webView = (WebView) findViewById(R.id.olo_webview);
        progress = findViewById(R.id.olo_progress);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.olo_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String url = orderingUrl();
        if (TextUtils.isEmpty(url)) {
            progress.setVisibility(View.GONE);
            android.widget.Toast.makeText(this, R.string.olo_unavailable, android.widget.Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    /** The page to open: the chosen plugin's API page, or the kept ordering page. */
    String orderingUrl() {
        int position = getIntent().getIntExtra("MultiThiredParySsoApiPositionArg", -1);
        PluginRegistry registry = PluginRegistry.getInstance();
        if (position >= 0 && position < registry.entries.size()) {
            return registry.entries.get(position).apiUrl;
        }
        return PreferenceManager.getDefaultSharedPreferences(this).getString("web_url", null);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
