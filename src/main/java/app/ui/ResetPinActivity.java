package app.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Resets the member's PIN or password: the member's email (the signed-in one's, "emailaddress") is sent to the back end
 * (account/password_reset), which sends the reset to it; the answer is shown, and the screen closes
 * once the reset is sent. The screens that open it say where from ("iFrame").
 */
public class ResetPinActivity extends BaseActivity implements TaggedCallback {
    private EditText emailField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pin);
        emailField = (EditText) findViewById(R.id.enroll_email);
        emailField.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("emailaddress", ""));
        findViewById(R.id.btn_submit).setOnClickListener(v -> reset());
    }

    void reset() {
        String email = emailField.getText().toString().trim();
        if (email.isEmpty()) {
            AppUtils.IconCompatParcelizer(this, getString(R.string.email_empty_alert), true);
            return;
        }
        progressDialog = AppUtils.read(this, R.string.app_name, R.string.account_loading, (AsyncTask) null);
        new AccountClient(this, this, "ResetPinActivity:" + getIntent().getStringExtra("iFrame")).resetPassword(email);
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        progressDialog.dismiss();
        AppUtils.IconCompatParcelizer(this, getString(R.string.reset_pin_sent), true);
        AppUtils.MediaBrowserCompat$SearchResultReceiver.setOnDismissListener(dialog -> finish());
    }

    @Override
    public void onError(Object error, String tag) {
        progressDialog.dismiss();
        AppUtils.IconCompatParcelizer(this, AccountClient.message(error), true);
    }
}
