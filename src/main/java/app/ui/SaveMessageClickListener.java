/*
 * Saves the dialog's message text to the activity's mailMessage and to shared preferences under
 * "Custom_msg", then hides the keyboard, cancels the dialog and reopens the recipient options.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

final class SaveMessageClickListener implements View.OnClickListener {
    private MailDialogReceiver dialogReceiver;
    private EditText input;
    private AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        String message = this.input.getText().toString();
        this.dialogReceiver.activity.mailMessage = this.input.getText().toString();
        SharedPreferences.Editor editor = ReferralActivity.getPrefs().edit();
        // Any text is accepted, including an empty string; nothing is validated before saving.
        editor.putString("Custom_msg", message);
        editor.commit();
        ReferralActivity.hideKeyboard(this.dialogReceiver.activity);
        this.dialog.cancel();
        // Reopened only after the dialog is cancelled, so the two dialogs are not shown together.
        this.dialogReceiver.activity.showRecipientOptions();
    }

    SaveMessageClickListener(MailDialogReceiver dialogReceiver, EditText input, AlertDialog dialog) {
        this.dialogReceiver = dialogReceiver;
        this.input = input;
        this.dialog = dialog;
    }
}
