/*
 * Handles the result of a yes/no confirmation dialog. Yes starts an UpdateOptionTask, no turns the
 * option switch back on, and the dialog is dismissed in every case.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AccountActivity$11 implements DialogResultCallback {
    private AccountActivity activity;
    AccountActivity$11(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void write(int i, Dialog dialog) {
        if (i == R.id.confirm_yes_btn) {
            this.activity.new UpdateOptionTask(false, (byte) 0).execute(new Void[0]);
        } else if (i == R.id.confirm_no_btn) {
            // Restores the switch state that the user just tried to turn off.
            this.activity.optionSwitch.setChecked(true);
        }
        dialog.dismiss();
    }
}
