package app.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;
import android.view.Window;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The password reset: the member fills in one of the username, the printed card number or the
 * email address, and the back end ("members/password_reset" at "server_key") sends the reset to
 * the account it finds. An account kept with a hint question gets it asked first, in a dialog. The
 * sign-in screens' "forgot password" opens it with the typed username.
 */
public class HomeActivity4 extends BaseActivity2 {
    /** The email typed in the second email field, kept for the next reset. */
    static String savedEmailAddress;

    String username;
    String printedCardNumber;
    String emailAddress;
    /** The reset being sent; null while none runs. */
    AsyncTask resetTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        titleView.setText(getString(R.string.reset_password_title));
        prefill();
        findViewById(R.id.reset_password_submit).setOnClickListener(submitListener());
    }

    /** The username and card number the opening screen hands on, and the email kept from before. */
    void prefill() {
        String typed = getIntent().getStringExtra("username");
        if (typed != null) {
            ((EditText) findViewById(R.id.username_title_reset_password_label_edittext)).setText(typed);
        }
        String cardNumber = getIntent().getStringExtra("cardnumber");
        if (cardNumber != null) {
            ((EditText) findViewById(R.id.printed_card_number_title_label_edittext)).setText(cardNumber);
        }
        if (savedEmailAddress != null) {
            ((EditText) findViewById(R.id.email_address1_edittext)).setText(savedEmailAddress);
        }
    }

    int layoutId() {
        return R.layout.reset_password_layout;
    }

    android.view.View.OnClickListener submitListener() {
        return new HomeActivity4$5(this);
    }

    static String getAccountName(HomeActivity4 activity) {
        return activity.username;
    }

    static void saveEmailAddress(String email) {
        savedEmailAddress = email;
    }

    static void setResetTask(HomeActivity4 activity, AsyncTask task) {
        activity.resetTask = task;
    }

    /** How many of the username, printed card number and email address are filled in. */
    static int access$1200(HomeActivity4 activity) {
        int filled = 0;
        for (String value : new String[]{activity.username, activity.printedCardNumber, activity.emailAddress}) {
            if (value != null && value.length() > 0) {
                filled++;
            }
        }
        return filled;
    }

    /** Asks the account's hint question; its button sends the reset again with the answer. */
    void showHintQuestion(String question) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reset_password_hint_dialog);
        ((TextView) dialog.findViewById(R.id.dialog_password_hint_question)).setText(question);
        dialog.findViewById(R.id.dialog_password_hint_submit).setOnClickListener(hintListener(dialog));
        dialog.show();
    }

    android.view.View.OnClickListener hintListener(Dialog dialog) {
        return new HomeActivity4$4(this, dialog);
    }

    /**
     * Sends the reset for the card number, the username or the email address (with the hint
     * answer when there is one). The back end answers that the reset was sent, asks the hint
     * question, or refuses.
     */
    class ResetPasswordTask extends AsyncTask<Void, Void, JSONObject> {
        private final JSONObject request = new JSONObject();
        private String error;

        ResetPasswordTask(String cardNumber, String accountName, String email, String hintAnswer) {
            try {
                request.putOpt("card_number", empty(cardNumber) ? null : cardNumber);
                request.putOpt("username", empty(accountName) ? null : accountName);
                request.putOpt("email", empty(email) ? null : email);
                request.putOpt("password_hint_answer", hintAnswer);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        protected void onPreExecute() {
            progressDialog.show();
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            String server = PreferenceManager.getDefaultSharedPreferences(HomeActivity4.this).getString("server_key", null);
            try {
                if (server == null) {
                    throw new IOException("no server");
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(server + "members/password_reset").openConnection();
                try {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    int status = connection.getResponseCode();
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    JSONObject body = new JSONObject(in == null ? "" : read(in));
                    if (status >= 400) {
                        error = body.getJSONObject("errors").getJSONArray("base").getString(0);
                        return null;
                    }
                    return body;
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | JSONException e) {
                error = getString(R.string.default_service_error_text);
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject answer) {
            resetTask = null;
            progressDialog.dismiss();
            if (answer == null) {
                AppUtils.IconCompatParcelizer(HomeActivity4.this, error, true);
            } else if (answer.has("password_hint_question")) {
                showHintQuestion(answer.optString("password_hint_question"));
            } else {
                AppUtils.IconCompatParcelizer(HomeActivity4.this,
                        getString(R.string.reset_password_sent, answer.optString("email")), true);
            }
        }
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
