/*
 * Result callback for ResetTask's dialog. On OK it clears the outer activity's pendingState,
 * starts a new AmountEntryActivity and dismisses the dialog. Other ids are ignored.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AmountEntryActivity$ResetTask$1 implements DialogResultCallback {
    private AmountEntryActivity.ResetTask task;
    AmountEntryActivity$ResetTask$1(AmountEntryActivity.ResetTask resetTask) {
        this.task = resetTask;
    }

    @Override
    public final void write(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            this.task.outer.pendingState = null;
            this.task.outer.startActivity(new Intent(this.task.outer, AmountEntryActivity.class));
            dialog.dismiss();
        }
    }
}
