/*
 * Positive-button handler for the AlertDialog delete confirmation built in DeleteClickListener.
 * Choosing it creates the activity's DeleteTask with a zero byte argument and runs it with no
 * parameters.
 */
package app.ui;

import android.content.DialogInterface;

final class ConfirmYesClickListener
        implements android.content.DialogInterface.OnClickListener {

    private DeleteClickListener listener;

    ConfirmYesClickListener(DeleteClickListener amountclicklistener1) {
        listener = amountclicklistener1;
    }


    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        (listener.activity.new DeleteTask((byte) 0)).execute(new Void[0]);
    }
}
