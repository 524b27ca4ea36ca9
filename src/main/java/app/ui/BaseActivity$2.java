/*
 * A dialog button click starts a fresh EmailVerificationTask for the activity, then dismisses the
 * dialog.
 */
package app.ui;

import android.content.DialogInterface;

final class BaseActivity$2 implements DialogInterface.OnClickListener {
    private BaseActivity activity;

    BaseActivity$2(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.new EmailVerificationTask((byte) 0).execute(new Void[0]);
        dialogInterface.dismiss();
    }
}
