/*
 * Dialog button handler that starts a LogoutTask and then dismisses the dialog. It ignores which
 * button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

final
class HelpActivity$8 implements DialogInterface.OnClickListener {
    private HelpActivity helpActivity;

    HelpActivity$8(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.helpActivity.new LogoutTask((byte) 0).execute(new Void[0]);
        dialogInterface.dismiss();
    }
}
