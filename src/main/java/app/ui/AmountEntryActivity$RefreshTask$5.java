/*
 * Dialog button listener for RefreshTask that starts a new AmountEntryActivity from the task's
 * outer activity. It does not dismiss or cancel the dialog itself.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

final class AmountEntryActivity$RefreshTask$5 implements DialogInterface.OnClickListener {
    private AmountEntryActivity.RefreshTask task;
    AmountEntryActivity$RefreshTask$5(AmountEntryActivity.RefreshTask refreshTask) {
        this.task = refreshTask;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.task.outer.startActivity(new Intent(this.task.outer, AmountEntryActivity.class));
    }
}
