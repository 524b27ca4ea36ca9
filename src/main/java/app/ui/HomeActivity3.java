package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;

/**
 * A sign-in screen: the member's email and password, signed in against the back end's
 * "account/sign_in". Its sign-up button opens the enrollment, its forgot button the password reset.
 * The login page loads in its web view while the member types, under a loading dialog; home opens
 * once the member is signed in and the page has loaded, with the web view's saved state.
 */
public class HomeActivity3 extends BaseActivity2 {
    EditText usernameField;
    EditText passwordField;
    Button loginButton;
    Button signupButton;
    WebView webView;
    AsyncTask loginTask;
    /** The loading dialog shown until the login page has loaded (when it was not loaded before). */
    Dialog dialog;
    /** The web view's state once its page has loaded. */
    Bundle savedState;
    boolean pageLoaded;
    boolean isNetworkOk;
    /** Whether the login page was loaded before (the plugin registry holds it). */
    boolean isCached;
    boolean isDestroyed;
    /** Whether the sign-in has succeeded. */
    boolean signedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity3_login);
        titleView.setText(getString(R.string.login_screen_title));
        usernameField = (EditText) findViewById(R.id.username);
        passwordField = (EditText) findViewById(R.id.login_password);
        loginButton = (Button) findViewById(R.id.login_submit);
        signupButton = (Button) findViewById(R.id.login_signup);
        webView = (WebView) findViewById(R.id.login_webview);
        bindButtons();

        String page = getString(R.string.login_page_url);
        isNetworkOk = AppUtils.MediaBrowserCompat$ItemReceiver(this);
        isCached = PluginRegistry.getInstance().findByAlias(page) != null;
        if (isNetworkOk && isCached) {
            progressDialog.show();
        } else {
            dialog = AppUtils.MediaSessionCompat$QueueItem(this);
            dialog.show();
        }
        webView.setWebViewClient(webViewClient());
        webView.loadUrl(page);
    }

    void bindButtons() {
        loginButton.setOnClickListener(new HomeActivity3LoginListener(this));
        signupButton.setOnClickListener(new HomeActivity3SignupListener(this));
        findViewById(R.id.login_forgot).setOnClickListener(new HomeActivity3ForgotListener(this));
    }

    android.webkit.WebViewClient webViewClient() {
        return new HomeActivity3WebViewClient(this);
    }

    /** Back from the password reset: the buttons its forgot listeners made unclickable take taps again. */
    @Override
    protected void onResume() {
        super.onResume();
        loginButton.setClickable(true);
        signupButton.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        isDestroyed = true;
        super.onDestroy();
    }

    static Button getSignupButton(HomeActivity3 activity) {
        return activity.signupButton;
    }

    static AsyncTask getLoginTask(HomeActivity3 activity) {
        return activity.loginTask;
    }

    static EditText getUsernameField(HomeActivity3 activity) {
        return activity.usernameField;
    }

    static WebView getWebView(HomeActivity3 activity) {
        return activity.webView;
    }

    static Dialog getDialogHandle(HomeActivity3 activity) {
        return activity.dialog;
    }

    static void setLoggedIn(HomeActivity3 activity, Boolean loggedIn) {
    }

    /** The record the sign-in sends: the email typed. */
    static OrderRecord buildRecord(HomeActivity3 activity) {
        OrderRecord record = new OrderRecord();
        record.customerName = activity.usernameField.getText().toString().trim();
        return record;
    }

    /**
     * The record of the member the social sign-in kept ("fromfb"): with the kept grant it needs no
     * sign-in of its own; without one (the social profile's join declined) the email typed signs in.
     */
    static OrderRecord getRecord(HomeActivity3 activity) {
        OrderRecord record = buildRecord(activity);
        record.accessToken = android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString("saveODAccessToken", null);
        return record;
    }

    /** Home opens once the member is signed in and the login page has loaded and been saved. */
    static void finishLoading(HomeActivity3 activity) {
        if (activity.signedIn && activity.savedState != null && !activity.isDestroyed) {
            activity.startActivity(new Intent().setClassName(activity, "app.ui.HomeActivity2").putExtra("loadWebview", activity.savedState)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    /** Signs in with the record's email and the password typed; a record with a grant is signed in already. */
    class CheckTask extends AsyncTask<Void, Void, Object> {
        private final OrderRecord record;
        private String password;

        CheckTask(OrderRecord record) {
            this.record = record;
        }

        @Override
        protected void onPreExecute() {
            password = passwordField.getText().toString();
            loginButton.setEnabled(false);
        }

        @Override
        protected Object doInBackground(Void... params) {
            if (record.accessToken != null) {
                return null;
            }
            try {
                JSONObject body = BackendRequests.body("email", record.customerName, "password", password);
                AccountClient client = new AccountClient(HomeActivity3.this, null, getClass().getSimpleName());
                return new JSONObject(BackendRequests.exchange("POST", BackendRequests.baseUrl(HomeActivity3.this)
                        + "account/sign_in", client.headers(), body.toString()));
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            loginTask = null;
            loginButton.setEnabled(true);
            if (result instanceof Exception) {
                AppUtils.IconCompatParcelizer(HomeActivity3.this, AccountClient.message(result), false);
                return;
            }
            if (result != null) {
                AccountClient.keepGrant(HomeActivity3.this, (JSONObject) result);
                AppUtils.IconCompatParcelizer(HomeActivity3.this, "user_Name", ((JSONObject) result).optString("username"));
            }
            signedIn = true;
            finishLoading(HomeActivity3.this);
        }
    }
}
