/*
 * Click listener for the password-hint dialog. It closes the dialog and starts a ResetPasswordTask
 * with the card number, account name and email stored on the activity, plus the trimmed hint
 * answer.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class HomeActivity4$4 implements View.OnClickListener {
    private HomeActivity4 activity;
    private Dialog dialog;
    HomeActivity4$4(HomeActivity4 homeActivity4, Dialog dialog) {
        this.activity = homeActivity4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Unlike the first request in HomeActivity4$5, which passes null, this passes the typed
        // hint answer as the fourth argument.
        this.activity.new ResetPasswordTask(this.activity.printedCardNumber, HomeActivity4.getAccountName(this.activity), this.activity.emailAddress, ((EditText) this.dialog.findViewById(R.id.dialog_password_hint_answer)).getText().toString().trim()).execute(new Void[0]);
    }
}
