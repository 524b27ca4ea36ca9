/*
 * Dismisses the given dialog only when the clicked id equals R.id.okButton. Any other id leaves
 * the dialog open.
 */
package app.ui;

import android.app.Dialog;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DismissOkDialogListener implements DialogClickListener {
    @Override
    public void onButtonClick(final int which, final Dialog dialog) {
        if (which == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
