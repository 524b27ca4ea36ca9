/*
 * Dismisses the dialog only for OK button clicks, so any other button leaves it showing.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DismissOkListener4 implements DialogClickListener {

    @Override
    public final void onClick(int which, Dialog dialog) {
        if (which == R.id.okButton)
            dialog.dismiss();
    }

}
