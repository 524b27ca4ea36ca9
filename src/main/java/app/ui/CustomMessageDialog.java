package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.HashSet;
import java.util.Set;

/**
 * The referral message screen: a dialog where the member writes the message that goes with the
 * invitation (kept as "Custom_msg") and adds friends' addresses (kept in the "emails" set), in the
 * "mypref" preferences that ReferralActivity sends from. It ends with the saved message as its
 * result.
 */
public class CustomMessageDialog extends Activity {
    static SharedPreferences prefs;
    Dialog dialog;
    EditText messageInput;
    View clearButton;
    TextView errorText;
    View referralInput;
    EditText emailInput;
    TextView emailErrorText;
    String savedMessage;

    /** A share choice of the refer screen's action row: its label and its icon's name. */
    public static final class ActionItem {
        public String label;
        public String iconName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("mypref", MODE_PRIVATE);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_message_dialog);
        dialog.setCancelable(false);
        messageInput = (EditText) dialog.findViewById(R.id.edit_custommsg);
        referralInput = messageInput;
        clearButton = dialog.findViewById(R.id.btn_clear);
        errorText = (TextView) dialog.findViewById(R.id.error_text);
        if (prefs.contains("Custom_msg")) {
            messageInput.setText(prefs.getString("Custom_msg", ""));
        }
        messageInput.addTextChangedListener(new ClearButtonWatcher(this));
        messageInput.addTextChangedListener(new ReferralTextWatcher(this));
        messageInput.setOnEditorActionListener(new KeyboardDismissListener(this));
        messageInput.setOnClickListener(new CursorClickListener(this));
        clearButton.setOnClickListener(v -> messageInput.setText(""));
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new SubmitClickListener(this));
        dialog.findViewById(R.id.btn_no).setOnClickListener(new DismissClickListener(this));
        dialog.findViewById(R.id.btn_email).setOnClickListener(new EmailListClickListener(this));
        dialog.show();
    }

    /** Asks for a friend's address; EmailSubmitListener keeps it through saveEmail. */
    void requestEmailInput() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_message_email);
        dialog.setCancelable(false);
        emailInput = (EditText) dialog.findViewById(R.id.add_emails);
        emailErrorText = (TextView) dialog.findViewById(R.id.error_text);
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new EmailSubmitListener(this));
        dialog.findViewById(R.id.btn_no).setOnClickListener(new DismissClickListener(this));
        dialog.show();
    }

    /** Adds the address to the saved "emails" set. */
    void saveEmail(String email) {
        Set<String> emails = new HashSet<>(prefs.getStringSet("emails", new HashSet<>()));
        emails.add(email);
        prefs.edit().putStringSet("emails", emails).commit();
    }

    static boolean isValidEmail(String email) {
        return ReferralActivity.isValidEmail(email);
    }

    /** Ends the screen with the saved message. */
    static void finishWithResult(CustomMessageDialog owner) {
        owner.setResult(RESULT_OK, new Intent().putExtra("Custom_msg", owner.savedMessage));
        owner.finish();
    }
}
