/*
 * Closes the dialog only when the click came from its OK button; other buttons are ignored.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DismissOkListener2 implements DialogClickListener {

    @Override
    public final void onClick(int which, Dialog dialog) {
        if (which == R.id.okButton)
            dialog.dismiss();
    }

}
