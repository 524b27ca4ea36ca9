/*
 * Result callback for a yes/no dialog. Yes dismisses the dialog and then runs a ConfirmTask, no
 * only dismisses it, and any other id leaves it open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AccountActivity$15 implements DialogResultCallback {
    private AccountActivity activity;
    AccountActivity$15(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void write(int i, Dialog dialog) {
        if (i == R.id.confirm_yes_btn) {
            dialog.dismiss();
            this.activity.new ConfirmTask((byte) 0).execute(new Void[0]);
        } else if (i == R.id.confirm_no_btn) {
            dialog.dismiss();
        }
    }
}
