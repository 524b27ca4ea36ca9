/*
 * Result callback for ReloadTask's dialog. On the OK button it starts a new AmountEntryActivity
 * and then dismisses the dialog. Any other button id does nothing and leaves the dialog open.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AmountEntryActivity$ReloadTask$3 implements DialogResultCallback {
    private AmountEntryActivity.ReloadTask task;
    AmountEntryActivity$ReloadTask$3(AmountEntryActivity.ReloadTask reloadTask) {
        this.task = reloadTask;
    }

    @Override
    public final void write(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            this.task.outer.startActivity(new Intent(this.task.outer, AmountEntryActivity.class));
            dialog.dismiss();
        }
    }
}
