/*
 * On a click, dismisses the dialog if the OK button was pressed and does nothing otherwise.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DismissOkListener3 implements DialogClickListener {

    @Override
    public final void onClick(int which, Dialog dialog) {
        if (which == R.id.okButton)
            dialog.dismiss();
    }

}
