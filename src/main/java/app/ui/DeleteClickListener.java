package app.ui;

import android.app.AlertDialog;
import android.util.Base64;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

/**
 * Opens the delete confirmation. The is_Signin_refresh_enabled resource flag picks between
 * ConfirmDialog and a platform AlertDialog. Both paths start a DeleteTask only on the yes answer.
 */
final class DeleteClickListener implements View.OnClickListener {

    private static byte crossKey = 102;
    final AmountEntryActivity activity;

    DeleteClickListener(AmountEntryActivity amountentryactivity) {
        activity = amountentryactivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
            String s = activity.getString(R.string.delete_confirm_title);
            String s1 = activity.getString(R.string.delete_confirm_label);
            AmountEntryActivity amountentryactivity = activity;
            // Only the label is checked for the "'-)" marker. The title is passed as stored.
            if (s1.startsWith("'-)")) {
                s1 = decodeString(s1.substring(3)).intern();
            }
            ConfirmDialog.showConfirmDialog(amountentryactivity, s, s1, "YES", "NO", ConfirmDialog.type.ALERTCONFIRMATION, new DeleteConfirmCallback(this));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.delete_confirm_title);
            builder.setMessage(R.string.delete_confirm_label);
            builder.setPositiveButton("YES", new ConfirmYesClickListener(this));
            builder.setNegativeButton("NO", new CancelClickListener());
            builder.show();
            return;
        }
    }

    // Base64-decodes the text, reverses it and XORs each byte with the key
    private String decodeString(String s) {
        final byte[] stringBytes = Base64.decode(s, Base64.DEFAULT);
        final byte[] decodedBytes = new byte[stringBytes.length];
        for (int i = 0; i < stringBytes.length; i++) {
            // Output byte i comes from input byte length-1-i. For example, three bytes a,b,c give
            // c^key, b^key, a^key.
            decodedBytes[i] = (byte) (stringBytes[stringBytes.length - i - 1] ^ crossKey);
        }
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
