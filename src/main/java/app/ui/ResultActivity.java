package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Shows the result page of an order in a web view. While the page loads a loading dialog is shown;
 * without a connection the retry dialog is shown instead, and back asks through the exit dialog
 * whether to switch to the debit payment screen. The web view's state is saved once a page loads.
 */
public class ResultActivity extends Activity {

    /** Progress dialog shown while the page is loaded again after an error. */
    ProgressDialog progressDialog;
    /** Loading dialog shown while the first page loads; nulled once dismissed. */
    Dialog errorDialog;
    /** Set while the page is reloaded after an error. */
    boolean isPageError;
    /** Set while the reload's progress dialog is showing. */
    boolean shouldDismissLoading;
    private boolean pageError;
    private boolean backgroundLocationAsked;
    private Dialog retryDialog;
    private Dialog exitDialog;
    private WebView webView;
    private View loadingIndicator;
    private final Bundle savedState = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        webView = (WebView) findViewById(R.id.result_webview);
        loadingIndicator = findViewById(R.id.result_progress);
        findViewById(R.id.result_home).setOnClickListener(new HomeNavigationClickListener(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageLoadWebViewClient(this));

        retryDialog = buildDialog(R.string.result_retry_message, R.string.result_retry,
                new ClearDialogClickListener(this), R.string.result_cancel, new DismissDialogOnClickListener(this));
        exitDialog = buildDialog(R.string.result_exit_message, R.string.result_switch_payment,
                new ZipLinePaymentClickListener(this), R.string.result_stay, new DismissDialogClickListener(this));

        if (savedInstanceState != null && webView.restoreState(savedInstanceState) != null) {
            hideLoadingIndicator();
        } else {
            loadPage();
        }
    }

    private Dialog buildDialog(int message, int positive, View.OnClickListener positiveListener,
                               int negative, View.OnClickListener negativeListener) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.result_dialog);
        ((android.widget.TextView) dialog.findViewById(R.id.result_dialog_message)).setText(message);
        Button yes = (Button) dialog.findViewById(R.id.result_dialog_positive);
        yes.setText(positive);
        yes.setOnClickListener(positiveListener);
        Button no = (Button) dialog.findViewById(R.id.result_dialog_negative);
        no.setText(negative);
        no.setOnClickListener(negativeListener);
        return dialog;
    }

    /** Loads the result page from the back end, or shows the retry dialog without a connection. */
    private void loadPage() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            pageError = true;
            hideLoadingIndicator();
            retryDialog.show();
            return;
        }
        pageError = false;
        loadingIndicator.setVisibility(View.VISIBLE);
        if (isPageError) {
            progressDialog = ProgressDialog.show(this, null, getString(R.string.loading_title_label));
            shouldDismissLoading = true;
        } else {
            errorDialog = ProgressDialog.show(this, null, getString(R.string.loading_title_label));
        }
        String server = PreferenceManager.getDefaultSharedPreferences(this).getString("server_key", "");
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url != null ? url : server + "result");
    }

    /** Clears the saved page state and loads the page again, as after an error. */
    void resetState() {
        savedState.clear();
        isPageError = pageError;
        loadPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With curbside tracking on, background location is asked for once per visit.
        if (!backgroundLocationAsked && Build.VERSION.SDK_INT >= 29
                && getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable)
                && checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
                && checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") != 0) {
            backgroundLocationAsked = true;
            ModelDialog.show(this, getString(R.string.help_background_location_title),
                    getString(R.string.help_background_location_text), getString(R.string.help_yes), getString(R.string.help_no),
                    ModelDialog.DialogType.ALERTCONFIRMATION, new PermissionDialogListener(this));
        }
    }

    @Override
    public void onBackPressed() {
        exitDialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    boolean hasPageError() {
        return pageError;
    }

    void hideLoadingIndicator() {
        loadingIndicator.setVisibility(View.GONE);
    }

    Dialog getLoadingDialog() {
        return errorDialog;
    }

    Dialog getRetryDialog() {
        return retryDialog;
    }

    Dialog getExitDialog() {
        return exitDialog;
    }

    WebView getStateSaver() {
        return webView;
    }

    Bundle getSavedState() {
        return savedState;
    }
}
