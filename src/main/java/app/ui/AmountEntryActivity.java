package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Recharges the member's card: a preset amount (four buttons) or a typed one, paid with the saved
 * payment card or with a card typed into the form; DeleteTask forgets the saved card. The back end
 * keeps the saved card and the balance ("cards/recharge" at "server_key").
 */
public class AmountEntryActivity extends Activity {

    /** The typed amount; the preset buttons clear it. */
    EditText amountEditText;
    EditText amountField;
    /** The first field of the card form, focused when a preset is picked. */
    EditText inputField;
    EditText inputView;
    EditText focusTarget;
    private TextView hintView;
    private TextView footerView;
    private EditText cardNumberField, cvvField, zipField, addressField, cityField;
    /** The chosen amount, as its button or the typed field shows it; "" when none. */
    String amount = "";
    String enteredAmount;
    String currentAmount;
    int selectedNumber;
    int selectedPosition;
    String selectedState;
    String selectedCountry;
    /** The running submit task; one at a time. */
    AsyncTask<Void, Void, String> task;
    /** The saved payment card, null when none is kept. */
    String pendingState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount_entry);
        amountEditText = amountField = (EditText) findViewById(R.id.amount_other);
        inputField = inputView = focusTarget = (EditText) findViewById(R.id.amount_card_name);
        hintView = (TextView) findViewById(R.id.amount_hint);
        footerView = (TextView) findViewById(R.id.amount_footer);
        cardNumberField = (EditText) findViewById(R.id.amount_card_number);
        cvvField = (EditText) findViewById(R.id.amount_card_cvv);
        zipField = (EditText) findViewById(R.id.amount_zip);
        addressField = (EditText) findViewById(R.id.amount_address);
        cityField = (EditText) findViewById(R.id.amount_city);
        Button amount1 = (Button) findViewById(R.id.amount_1);
        Button amount2 = (Button) findViewById(R.id.amount_2);
        Button amount3 = (Button) findViewById(R.id.amount_3);
        Button amount4 = (Button) findViewById(R.id.amount_4);
        amount1.setOnClickListener(new AmountEntryActivity$10(this, amount1, amount3, amount2, amount4));
        amount2.setOnClickListener(new AmountEntryActivity$1(this, amount1, amount2, amount4, amount3));
        amount3.setOnClickListener(new HideKeyboardListener(this, amount3, amount2, amount1, amount4));
        amount4.setOnClickListener(new ClearAmountInputListener(this, amount4, amount1, amount2, amount3));
        amountEditText.setOnFocusChangeListener(new AmountEntryActivity$2(this, amount1, amount2, amount3, amount4));
        amountEditText.addTextChangedListener(new AmountTextWatcher(this, amount1, amount2, amount3, amount4));
        amountEditText.setOnTouchListener(new AmountEntryActivity$18(this));
        inputField.setOnTouchListener(new AmountEntryActivity$14(this));
        spinner(R.id.amount_exp_year, R.array.amount_years, new AmountEntryActivity$11(this));
        spinner(R.id.amount_exp_month, R.array.amount_months, new AmountEntryActivity$12(this));
        spinner(R.id.amount_state, R.array.stateProvince_array, new AmountEntryActivity$16(this));
        spinner(R.id.amount_country, R.array.country_array, new AmountEntryActivity$19(this));
        findViewById(R.id.amount_other_toggle).setOnClickListener(new AmountEntryActivity$17(this));
        findViewById(R.id.amount_submit).setOnClickListener(new AmountEntryActivity$15(this));
        findViewById(R.id.amount_form_submit).setOnClickListener(new AmountEntryActivity$13(this));
        findViewById(R.id.amount_delete_card).setOnClickListener(new DeleteClickListener(this));
        new RefreshTask().execute();
    }

    private void spinner(int id, int entries, android.widget.AdapterView.OnItemSelectedListener listener) {
        Spinner spinner = (Spinner) findViewById(id);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(entries)));
        spinner.setOnItemSelectedListener(listener);
    }

    static EditText getAmountEditText(AmountEntryActivity activity) {
        return activity.amountEditText;
    }

    static EditText getAmountField(AmountEntryActivity activity) {
        return activity.amountField;
    }

    static EditText getAmountInput(AmountEntryActivity activity) {
        return activity.amountEditText;
    }

    static EditText getInputField(AmountEntryActivity activity) {
        return activity.inputField;
    }

    static EditText getFocusTarget(AmountEntryActivity activity) {
        return activity.focusTarget;
    }

    static TextView getHintView(AmountEntryActivity activity) {
        return activity.hintView;
    }

    static TextView getFooterView(AmountEntryActivity activity) {
        return activity.footerView;
    }

    /** The chosen amount in dollars: its digits (and a point, or the comma a device may type for it), 0 when it has none. */
    static double amountValue(AmountEntryActivity activity) {
        String digits = activity.amount == null ? "" : activity.amount.replace(',', '.').replaceAll("[^0-9.]", "");
        try {
            return digits.isEmpty() ? 0 : Double.parseDouble(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An amount was chosen and the saved card is there to pay it. */
    static boolean isAmountValid(AmountEntryActivity activity) {
        return amountValue(activity) > 0 && !TextUtils.isEmpty(activity.pendingState);
    }

    /** An amount was chosen and every field of the card form is filled, the ZIP with five digits. */
    static boolean isFormValid(AmountEntryActivity activity) {
        if (amountValue(activity) <= 0) {
            return false;
        }
        for (EditText field : new EditText[]{activity.inputField, activity.cardNumberField, activity.cvvField,
                activity.addressField, activity.cityField, activity.zipField}) {
            if (field.getText().toString().trim().isEmpty()) {
                return false;
            }
        }
        return activity.zipField.getText().toString().trim().matches("\\d{5}");
    }

    /** Sends a request to the back end and returns its answer's text; throws when it fails. */
    String call(String method, String path, JSONObject body) throws Exception {
        String server = PreferenceManager.getDefaultSharedPreferences(this).getString("server_key", null);
        HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
        connection.setRequestMethod(method);
        try {
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
                in.close();
            }
            String answer = text.toString("UTF-8");
            if (status / 100 != 2) {
                JSONObject errors = new JSONObject(answer.trim().startsWith("{") ? answer : "{}").optJSONObject("errors");
                org.json.JSONArray base = errors == null ? null : errors.optJSONArray("base");
                throw new Exception(base != null && base.length() > 0 ? base.getString(0) : "HTTP " + status);
            }
            return answer;
        } finally {
            connection.disconnect();
        }
    }

    String member() {
        return PreferenceManager.getDefaultSharedPreferences(this).getString("emailaddress", "");
    }

    /** Loads the saved payment card; on failure offers to open the screen again. */
    final class RefreshTask extends AsyncTask<Void, Void, String> {
        final AmountEntryActivity outer = AmountEntryActivity.this;
        private Exception failure;

        @Override
        protected String doInBackground(Void... params) {
            try {
                return new JSONObject(call("GET", "cards/saved?member=" + java.net.URLEncoder.encode(member(), "UTF-8"), null))
                        .optString("card", null);
            } catch (Exception e) {
                failure = e;
                return null;
            }
        }

        @Override
        protected void onPostExecute(String card) {
            if (failure != null) {
                new AlertDialog.Builder(outer).setMessage(failure.getMessage())
                        .setPositiveButton("OK", new AmountEntryActivity$RefreshTask$5(this)).show();
                return;
            }
            pendingState = TextUtils.isEmpty(card) ? null : card;
            footerView.setText(pendingState == null ? getString(R.string.amount_no_saved_card) : pendingState);
        }
    }

    /** Recharges the card by the chosen amount; success tells the new balance and opens the screen again. */
    class ReloadTask extends AsyncTask<Void, Void, String> {
        final AmountEntryActivity outer = AmountEntryActivity.this;
        private ProgressDialog progress;
        private Exception failure;

        /** The payment: the saved card. */
        JSONObject payment() throws Exception {
            return new JSONObject().put("card", pendingState);
        }

        @Override
        protected void onPreExecute() {
            progress = ProgressDialog.show(outer, null, getString(R.string.loading_title_label));
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                JSONObject body = new JSONObject().put("member", member()).put("amount", amountValue(outer))
                        .put("payment", payment());
                return new JSONObject(call("POST", "cards/recharge", body)).optString("balance");
            } catch (Exception e) {
                failure = e;
                return null;
            }
        }

        @Override
        protected void onPostExecute(String balance) {
            task = null;
            progress.dismiss();
            if (failure != null) {
                Toast.makeText(outer, failure.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
            String message = getString(R.string.recharge_success) + " " + balance;
            if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                ModelDialog.show(outer, message, "OK", ModelDialog.DialogType.ALERT, new AmountEntryActivity$ReloadTask$3(this));
            } else {
                new AlertDialog.Builder(outer).setMessage(message)
                        .setPositiveButton("OK", new AmountEntryActivity$ReloadTask$1(this)).show();
            }
        }
    }

    /** Recharge paid with the saved card. */
    final class AmountSubmitTask extends ReloadTask {
        AmountSubmitTask(byte unused) {
        }
    }

    /** Recharge paid with the card typed into the form. */
    final class FormSubmitTask extends ReloadTask {
        FormSubmitTask(byte unused) {
        }

        @Override
        JSONObject payment() throws Exception {
            return new JSONObject().put("name", inputField.getText().toString().trim())
                    .put("number", cardNumberField.getText().toString().trim())
                    .put("cvv", cvvField.getText().toString().trim())
                    .put("month", selectedPosition).put("year", selectedNumber)
                    .put("address", addressField.getText().toString().trim())
                    .put("city", cityField.getText().toString().trim())
                    .put("state", selectedState).put("country", selectedCountry)
                    .put("zip", zipField.getText().toString().trim());
        }
    }

    /** Forgets the saved card at the back end and opens the screen again. */
    class ResetTask extends AsyncTask<Void, Void, Boolean> {
        final AmountEntryActivity outer = AmountEntryActivity.this;
        private Exception failure;

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                call("DELETE", "cards/saved?member=" + java.net.URLEncoder.encode(member(), "UTF-8"), null);
                return true;
            } catch (Exception e) {
                failure = e;
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean deleted) {
            if (!deleted) {
                Toast.makeText(outer, failure.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
            String message = getString(R.string.amount_card_deleted);
            if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                ModelDialog.show(outer, message, "OK", ModelDialog.DialogType.ALERT, new AmountEntryActivity$ResetTask$1(this));
            } else {
                new AlertDialog.Builder(outer).setMessage(message)
                        .setPositiveButton("OK", new AmountEntryActivity$ResetTask$3(this)).show();
            }
        }
    }

    /** Started by the delete confirmation (the delete button's DeleteClickListener). */
    final class DeleteTask extends ResetTask {
        DeleteTask(byte unused) {
        }
    }
}
