/*
 * Handles the confirm button of the add-recipient dialog. A valid trimmed address from the
 * activity's editText is added to its emails, the whole collection is saved to shared preferences
 * under "emails", the keyboard is hidden and the dialog is cancelled. An invalid address leaves
 * the dialog open and passes the validation message, decoded first if it has the "'-)" prefix, to
 * a static method resolved through ClassTable.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

final class AddEmailClickListener implements View.OnClickListener {
    private RecipientsChoiceListener listener;
    private AlertDialog dialog;
    private static byte xorKey = 102;
    private static int counter = 0;
    private static int revision = 1;

    @Override
    public final void onClick(View view) {
        try {
            // The same trimmed text is read again below, so the address stored is exactly the one
            // validated.
            if (ReferralActivity.isValidEmail(this.listener.activity.editText.getText().toString().trim())) {
                String email = this.listener.activity.editText.getText().toString().trim();
                this.listener.activity.emails.add(email);
                SharedPreferences.Editor editor = ReferralActivity.getPrefs().edit();
                // Gives the editor a fresh copy instead of the activity's live collection, so
                // later additions to emails cannot change the set handed to preferences.
                HashSet<String> emailsCopy = new HashSet();
                emailsCopy.addAll(this.listener.activity.emails);
                editor.putStringSet("emails", emailsCopy);
                editor.commit();
                // After a successful commit the key exists, so the recipient options are shown;
                // checkEmailsAndOpen runs only if the key is missing.
                if (!ReferralActivity.getPrefs().contains("emails")) {
                    ReferralActivity.checkEmailsAndOpen(this.listener.activity);
                } else {
                    this.listener.activity.showRecipientOptions();
                }

                ReferralActivity.getPrefs().getStringSet("emails", (Set)null);
                ReferralActivity.hideKeyboard(this.listener.activity);
                // Cancelled only on the valid path; an invalid address keeps the dialog open for
                // correction.
                this.dialog.cancel();
            } else {
                ReferralActivity activity = this.listener.activity;
                String message = this.listener.activity.getResources().getString(R.string.email_validation_text);
                // The three-character prefix marks an encoded resource; it is stripped and the
                // rest decoded.
                if (message.startsWith("'-)")) {
                    message = this.decode(message.substring(3)).intern();
                    int step = counter + 63;
                    revision = step % 128;
                    int parity = step % 2;
                }

                // Resolves the target class at runtime and calls its static method reflectively.
                try {
                    // Elements follow the looked-up signature (Activity, String, boolean); invoke
                    // unboxes the autoboxed false, and the null receiver means the method is
                    // static.
                    Object[] args = new Object[3];
                    args[2] = false;
                    args[1] = message;
                    args[0] = activity;
                    char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21901);
                    int offset = 46 - ImageFormat.getBitsPerPixel(0);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) ClassTable.lookup(key, offset, 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps exceptions from the target in an InvocationTargetException, so
                    // the cause is rethrown to surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = counter + 83;
                revision = step % 128;
                int parity = step % 2;
            }

        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with xorKey.
    private String decode(String encoded) {
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] result = new byte[bytes.length];

        // Result byte i comes from the mirrored position: with three input bytes, result[0] is
        // bytes[2] XOR 102.
        for(int index = 0; index < bytes.length; ++index) {
            result[index] = (byte)(bytes[bytes.length - index - 1] ^ xorKey);
        }

        return new String(result, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable escapes without a throws clause; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    AddEmailClickListener(RecipientsChoiceListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
