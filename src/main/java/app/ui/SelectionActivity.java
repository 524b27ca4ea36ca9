package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that switches between the cards kept on the device (items): a tap on one
 * (ItemSelectionListener) shows it as the title and starts a LoadTask, which fetches the card's
 * account, makes it the session's and loads the sign-in page into the web view; once the page has
 * loaded (LoadingWebViewClient) its state is kept in webState, and the account's page opens (with a
 * home screen) or the next screen with the saved state. Written from those two callers alone.
 */
public class SelectionActivity extends BaseActivity {
    final List<Object> items = new ArrayList<>();
    WebView webView;
    final Bundle webState = new Bundle();
    /** Set by the first finished page, so that only it schedules what follows. */
    boolean redirectScheduled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
    }

    static void setRunningTask(AsyncTask task) {
    }

    /** Opens a page in the app's web screen. */
    static void openUrl(Context context, String url) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url));
    }

    final class LoadTask extends AsyncTask<String, Void, ServerResponse> {
        private final String card;

        LoadTask(String card) {
            this.card = card;
        }

        @Override
        protected void onPreExecute() {
            redirectScheduled = false;
            loadingDialog.show();
        }

        @Override
        protected ServerResponse doInBackground(String... params) {
            try {
                return AppUtils.setHideOnContentScrollEnabled.fetchAccount(SelectionActivity.this, card);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(ServerResponse response) {
            if (response == null || !response.success) {
                loadingDialog.dismiss();
                return;
            }
            response.url = getString(R.string.login_page_url);
            webView.setWebViewClient(new LoadingWebViewClient(SelectionActivity.this, response));
            webView.loadUrl(response.url);
        }
    }
}
