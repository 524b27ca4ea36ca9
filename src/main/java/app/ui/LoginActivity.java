package app.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The card sign-in screen: the member's name, card number, and (where full authentication is on)
 * zip code and phone for members without their card, the dates of birth and anniversary picked in
 * date dialogs, and the program's page in a web view under the form. Signing in (LoginActivity$2)
 * sends the form's record to the back end; once it is taken the member's grant is kept and the
 * app's home opens. The other button opens the password reset with the name and card number typed;
 * navigation buttons cancel a running sign-in.
 */
public class LoginActivity extends BaseActivity {
    public EditText cardNumberField;
    public EditText zipCodeField;
    public EditText phoneField;
    public boolean isFullAuth;
    public Dialog dialog;
    public boolean isCached;
    public boolean isReady;
    public boolean pageFinished;
    public boolean useWebView;
    public boolean showProgress;
    public boolean isWebPage;
    public ProgressBar progressBar;
    private AsyncTask loginTask;
    private WebView webView;
    private TextView birthDateView;
    private TextView anniversaryView;

    static AsyncTask getLoginTask(LoginActivity activity) {
        return activity.loginTask;
    }

    static void setLoginTask(LoginActivity activity, AsyncTask task) {
        activity.loginTask = task;
    }

    static Dialog getDialog(LoginActivity activity) {
        return activity.dialog;
    }

    static WebView getWebView(LoginActivity activity) {
        return activity.webView;
    }

    /** The record the sign-in sends: name, card number, zip code, phone and the picked dates. */
    static OrderRecord buildOrderRecord(LoginActivity activity) {
        OrderRecord record = new OrderRecord();
        record.customerName = ((EditText) activity.findViewById(R.id.username)).getText().toString().trim();
        record.customerId = activity.cardNumberField.getText().toString().trim();
        record.billingZip = activity.zipCodeField.getText().toString().trim();
        ContactRecord contact = new ContactRecord();
        contact.phone = activity.phoneField.getText().toString().trim();
        record.contacts = new ArrayList<>();
        record.contacts.add(contact);
        record.notes = activity.birthDateView.getText().toString();
        record.comment = activity.anniversaryView.getText().toString();
        return record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        cardNumberField = (EditText) findViewById(R.id.card_number);
        zipCodeField = (EditText) findViewById(R.id.editzipcode);
        phoneField = (EditText) findViewById(R.id.phoneNumberEditText);
        birthDateView = (TextView) findViewById(R.id.date_of_birth_btn);
        anniversaryView = (TextView) findViewById(R.id.anniversaryDate);
        progressBar = (ProgressBar) findViewById(R.id.login_progress);
        webView = (WebView) findViewById(R.id.login_webview);
        isFullAuth = getResources().getBoolean(R.bool.is_full_auth_enabled);
        useWebView = getResources().getBoolean(R.bool.is_login_webview_enabled);
        isWebPage = useWebView;
        zipCodeField.setVisibility(isFullAuth ? View.VISIBLE : View.GONE);
        phoneField.setVisibility(isFullAuth ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_login).setOnClickListener(new LoginActivity$2(this));
        findViewById(R.id.skip_button).setOnClickListener(new LoginActivity$1(this));
        birthDateView.setOnClickListener(new LoginActivity$3(this));
        findViewById(R.id.preferences_button).setOnClickListener(new LoginActivity$4(this));
        anniversaryView.setOnClickListener(new LoginActivity$5(this));
        findViewById(R.id.homeButton).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.helpbtn).setOnClickListener(new HelpClickListener(this));
        findViewById(R.id.locationbtn).setOnClickListener(new LocationsClickListener(this));
        if (useWebView) {
            webView.setWebViewClient(new LoginActivity$6(this));
            webView.loadUrl(getString(R.string.login_page_url));
        } else {
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        final TextView target = id == R.id.anniversaryDate ? anniversaryView : birthDateView;
        Calendar now = Calendar.getInstance();
        return new DatePickerDialog(this, (picker, year, month, day) ->
                target.setText(String.format(Locale.US, "%02d/%02d/%04d", month + 1, day, year)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    /** Signs in with the record: its grant is kept and the home screen opens, or the refusal is shown. */
    final class LoginTask extends AsyncTask<Void, Void, Object> {
        private final OrderRecord record;

        LoginTask(OrderRecord record) {
            this.record = record;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = AppUtils.read(LoginActivity.this, R.string.app_name, R.string.account_loading, this);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                JSONObject body = BackendRequests.body("username", record.customerName, "card_number", record.customerId,
                        "zip", record.billingZip, "phone", record.contacts.get(0).phone,
                        "birthday", record.notes, "anniversary", record.comment);
                String base = BackendRequests.baseUrl(LoginActivity.this);
                AccountClient client = new AccountClient(LoginActivity.this, null, "LoginActivity");
                return new JSONObject(BackendRequests.exchange("POST", base + "account/sign_in", client.headers(), body.toString()));
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            loginTask = null;
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (result instanceof Exception) {
                AppUtils.IconCompatParcelizer(LoginActivity.this, AccountClient.message(result), false);
                return;
            }
            JSONObject member = (JSONObject) result;
            AccountClient.keepGrant(LoginActivity.this, member);
            AppUtils.IconCompatParcelizer(LoginActivity.this, "user_Name", member.optString("username"));
            // the app's home, as the other sign-ins open it (the other button's HomeActivity4 is the password reset)
            startActivity(new Intent(LoginActivity.this, HomeActivity2.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}
