/*
 * Dismisses the dialog on any button click, whatever button index is passed.
 */
package app.ui;

import android.content.DialogInterface;

final class BaseActivity$5 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
