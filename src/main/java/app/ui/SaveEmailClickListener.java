/*
 * Handles the save button of the email dialog opened through MailDialogReceiver. A valid trimmed
 * address is added to the activity's emails, the collection is copied into shared preferences
 * under "emails", and the dialog is closed after the recipient options are reopened. An invalid
 * one keeps the dialog open and hands the validation message, decoded when prefixed with "'-)", to
 * a static method found through ClassTable.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

final class SaveEmailClickListener implements View.OnClickListener {
    private MailDialogReceiver dialogReceiver;
    private AlertDialog dialog;
    private static byte xorKey = 102;
    private static int counter = 0;
    private static int revision = 1;

    @Override
    public final void onClick(View view) {
        try {
            int step;
            // Validation and storage both use the trimmed text, so surrounding spaces never reach
            // the saved set.
            if (ReferralActivity.isValidEmail(this.dialogReceiver.activity.editText.getText().toString().trim())) {
                String email = this.dialogReceiver.activity.editText.getText().toString().trim();
                this.dialogReceiver.activity.emails.add(email);
                SharedPreferences.Editor editor = ReferralActivity.getPrefs().edit();
                // A separate HashSet is stored so the preferences do not share the activity's
                // mutable collection.
                HashSet<String> emailsCopy = new HashSet();
                emailsCopy.addAll(this.dialogReceiver.activity.emails);
                editor.putStringSet("emails", emailsCopy);
                editor.commit();
                // Once the commit has written the key this is false and the recipient options are
                // shown; checkEmailsAndOpen is the fallback when the key is absent.
                if (!ReferralActivity.getPrefs().contains("emails")) {
                    ReferralActivity.checkEmailsAndOpen(this.dialogReceiver.activity);
                } else {
                    this.dialogReceiver.activity.showRecipientOptions();
                }

                ReferralActivity.getPrefs().getStringSet("emails", (Set)null);
                ReferralActivity.hideKeyboard(this.dialogReceiver.activity);
                // Reached only for a valid address, so a bad entry can be corrected in place.
                this.dialog.cancel();
            } else {
                ReferralActivity activity = this.dialogReceiver.activity;
                String message = this.dialogReceiver.activity.getResources().getString(R.string.email_validation_text);
                // Only prefixed messages are decoded; the three prefix characters are dropped
                // before Base64 decoding.
                if (message.startsWith("'-)")) {
                    step = counter + 105;
                    revision = step % 128;
                    int parity = step % 2;
                    message = this.decode(message.substring(3)).intern();
                }

                // Resolves the target class at runtime and calls its static method reflectively.
                try {
                    // Filled to match (Activity, String, boolean); false is boxed here and unboxed
                    // by invoke, and the null target marks a static call.
                    Object[] args = new Object[3];
                    args[2] = false;
                    args[1] = message;
                    args[0] = activity;
                    ((Class) ClassTable.lookup((char) (TextUtils.indexOf("", '0', 0, 0) + 21902),
                            TextUtils.indexOf("", "", 0) + 47, AndroidCharacter.getMirror('0') - 43))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the target's own exception instead of the reflective wrapper when
                    // there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = revision + 59;
                counter = step % 128;
                step %= 2;
            }

        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with xorKey.
    private String decode(String encoded) {
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] result = new byte[bytes.length];

        for(int index = 0; index < bytes.length; ++index) {
            // Reads from the end while writing from the start, so the output is the reversed input
            // XORed with 102.
            result[index] = (byte)(bytes[bytes.length - index - 1] ^ xorKey);
        }

        return new String(result, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast disappears at runtime, so any throwable is rethrown as is.
        throw (T) thrown;
    }

    SaveEmailClickListener(MailDialogReceiver dialogReceiver, AlertDialog dialog) {
        this.dialogReceiver = dialogReceiver;
        this.dialog = dialog;
    }
}
