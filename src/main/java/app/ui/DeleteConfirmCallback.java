/*
 * Result callback for the ConfirmDialog delete prompt. Only the yes button starts the activity's
 * DeleteTask, while any result closes the dialog.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DeleteConfirmCallback implements DialogClickListener {

    private DeleteClickListener	listener;

    DeleteConfirmCallback(DeleteClickListener amountclicklistener1)
    {
        listener = amountclicklistener1;
    }

    @Override
    public final void onDialogClick(int i, Dialog dialog)
    {
        if (i == R.id.confirm_yes_btn)
        {
            (listener.activity.new DeleteTask((byte)0)).execute(new Void[0]);
        }
        // Dismissal sits outside the check, so no, or any other button id, also closes the dialog.
        dialog.dismiss();
    }
}
