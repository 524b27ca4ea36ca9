/*
 * Closes the dialog through dismiss only for the R.id.okButton id. Clicks carrying any other id
 * are ignored.
 */
package app.ui;

import android.app.Dialog;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DismissOkOnlyListener implements DialogClickListener {
    @Override
    public void onButtonClick(final int which, final Dialog dialog) {
        if (which == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
