/*
 * Dismisses the dialog when its OK button is clicked; clicks on any other button leave it open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DismissOkListener1 implements DialogClickListener {

    @Override
    public final void onClick(int which, Dialog dialog) {
        if (which == R.id.okButton)
            dialog.dismiss();
    }

}
