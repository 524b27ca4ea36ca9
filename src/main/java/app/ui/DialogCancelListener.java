/*
 * Cancels the AlertDialog passed in at construction whenever any of its buttons is clicked,
 * whichever button it was.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
    private AlertDialog dialog;

    DialogCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.cancel();
    }
}
