package app.ui;

import android.content.DialogInterface;

final class CancelClickListener
        implements android.content.DialogInterface.OnClickListener {

    CancelClickListener() {
    }


    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        // Closes the dialog without starting any delete task.
        dialoginterface.cancel();
    }
}
