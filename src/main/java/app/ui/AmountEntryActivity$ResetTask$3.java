/*
 * Dialog button listener for ResetTask. For any button it clears the outer activity's pendingState
 * and starts a new AmountEntryActivity, without closing the dialog itself.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

final class AmountEntryActivity$ResetTask$3 implements DialogInterface.OnClickListener {
    private AmountEntryActivity.ResetTask task;
    AmountEntryActivity$ResetTask$3(AmountEntryActivity.ResetTask resetTask) {
        this.task = resetTask;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.task.outer.pendingState = null;
        this.task.outer.startActivity(new Intent(this.task.outer, AmountEntryActivity.class));
    }
}
