/*
 * Reacts only to the OK button by dismissing the dialog; every other button id is ignored.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DismissOkListener5 implements DialogClickListener {

    @Override
    public final void onClick(int which, Dialog dialog) {
        if (which == R.id.okButton)
            dialog.dismiss();
    }

}
