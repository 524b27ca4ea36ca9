/*
 * Dialog button listener for ReloadTask that starts a fresh AmountEntryActivity from the outer
 * activity and then closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

final class AmountEntryActivity$ReloadTask$1 implements DialogInterface.OnClickListener {
    private AmountEntryActivity.ReloadTask task;
    AmountEntryActivity$ReloadTask$1(AmountEntryActivity.ReloadTask reloadTask) {
        this.task = reloadTask;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.task.outer.startActivity(new Intent(this.task.outer, AmountEntryActivity.class));
        // cancel rather than dismiss, so any cancel listener set on the dialog also runs before it
        // closes.
        dialogInterface.cancel();
    }
}
