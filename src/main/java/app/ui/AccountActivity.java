package app.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;

import java.util.Map;

/**
 * The account option screen: a switch that turns the account's code on or off, the code typed
 * twice (firstInput, secondInput, locked while the switch is off) and a save button. Turning the
 * switch off clears the code; where the account's settings ask for it, only after a confirmation.
 * The code is kept in the preference "account_option_value" and sent to the back end with the
 * account's profile.
 */
public class AccountActivity extends BaseActivity {
    static final String VALUE_KEY = "account_option_value";
    public static Boolean switchTouched = Boolean.FALSE;
    public static Dialog currentDialog;
    public CompoundButton optionSwitch;
    public View inputContainer;
    public EditText firstInput;
    public EditText secondInput;
    public Button saveButton;
    public FieldSpec2 accountSettings = new FieldSpec2();
    private String value = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_option);
        optionSwitch = (CompoundButton) findViewById(R.id.account_option_switch);
        inputContainer = findViewById(R.id.account_option_inputs);
        firstInput = (EditText) findViewById(R.id.account_option_first);
        secondInput = (EditText) findViewById(R.id.account_option_second);
        saveButton = (Button) findViewById(R.id.btn_submit);
        accountSettings.confirmationRequired = getIntent().getBooleanExtra("confirmationRequired", false);
        value = AppUtils.MediaBrowserCompat$ItemReceiver(this, VALUE_KEY);
        boolean on = value != null && !value.isEmpty();
        optionSwitch.setChecked(on);
        firstInput.setEnabled(on);
        secondInput.setEnabled(on);
        access$1200(this, on);
        if (!on) {
            inputContainer.setOnTouchListener(new AccountActivity$13());
        }
        optionSwitch.setOnTouchListener(new AccountActivity$14());
        optionSwitch.setOnCheckedChangeListener(new AccountActivity$12(this));
        findViewById(R.id.back_button).setOnClickListener(new AccountActivity$2(this));
        saveButton.setOnClickListener(v -> save());
    }

    /** Both inputs filled and equal: the code is kept and sent; else the alert says why. */
    void save() {
        String first = firstInput.getText().toString().trim();
        if (first.isEmpty() || !first.equals(secondInput.getText().toString().trim())) {
            ConfirmDialog.show(this, "", getString(first.isEmpty() ? R.string.valid_edit_text_required
                    : R.string.enroll_password_mismatch), getString(R.string.ok), ConfirmDialog.DialogType.ALERT, new AccountActivity$5());
            return;
        }
        updateValue(first);
        new UpdateOptionTask(true, (byte) 0).execute(new Void[0]);
    }

    public void updateValue(String value) {
        this.value = value;
    }

    static void storeValue(AccountActivity activity, String value) {
        AppUtils.IconCompatParcelizer(activity, VALUE_KEY, value);
    }

    /** The switch as the screen opens, or turned on or off by the user: the save button follows it. */
    static void access$1200(AccountActivity activity, boolean on) {
        activity.saveButton.setEnabled(on);
        activity.saveButton.setClickable(on);
    }

    /** Asks before turning the code off. */
    static void access$1500(AccountActivity activity) {
        ConfirmDialog.show(activity, "", activity.getString(R.string.delete_confirm_label),
                activity.getString(R.string.account_yes), activity.getString(R.string.account_no), ConfirmDialog.DialogType.ALERTCONFIRMATION,
                new AccountActivity$15(activity));
    }

    /** Sends the option (on with the code, or off) to the back end; kept on the device once it is taken. */
    final class UpdateOptionTask extends AsyncTask<Void, Void, Object> {
        private final boolean enabled;

        UpdateOptionTask(boolean enabled, byte unused) {
            this.enabled = enabled;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = AppUtils.read(AccountActivity.this, R.string.app_name, R.string.account_loading, this);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                JSONObject body = new JSONObject().put("option_value", enabled ? value : "");
                String base = BackendRequests.baseUrl(AccountActivity.this);
                Map<String, String> headers = new AccountClient(AccountActivity.this, null, "AccountActivity").headers();
                return new JSONObject(BackendRequests.exchange("PUT", base + "account/profile", headers, body.toString()));
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (result instanceof Exception) {
                optionSwitch.setChecked(!TextUtils.isEmpty(AppUtils.MediaBrowserCompat$ItemReceiver(AccountActivity.this, VALUE_KEY)));
                AppUtils.IconCompatParcelizer(AccountActivity.this, AccountClient.message(result), false);
                return;
            }
            storeValue(AccountActivity.this, enabled ? value : "");
            if (!enabled) {
                firstInput.setText("");
                secondInput.setText("");
                firstInput.setEnabled(false);
                secondInput.setEnabled(false);
                inputContainer.setOnTouchListener(new AccountActivity$13());
                access$1200(AccountActivity.this, false);
            }
        }
    }

    /** The confirmed switch-off: asks once more with the account's own question, then turns it off. */
    final class ConfirmTask extends AsyncTask<Void, Void, Void> {
        ConfirmTask(byte unused) {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            ConfirmDialog.show(AccountActivity.this, "", getString(R.string.delete_confirm_title),
                    getString(R.string.account_yes), getString(R.string.account_no), ConfirmDialog.DialogType.ALERTCONFIRMATION,
                    new AccountActivity$11(AccountActivity.this));
        }
    }
}
