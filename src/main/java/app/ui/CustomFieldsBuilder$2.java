/*
 * Dialog button callback that dismisses the dialog only when the clicked id is the okButton
 * resource; other ids do nothing.
 */
package app.ui;

import android.app.Dialog;

final class CustomFieldsBuilder$2 implements DialogClickListener {
    CustomFieldsBuilder$2() {
    }

    @Override
    public final void onButtonClick(int i, Dialog dialog) {
        if (i == com.jalvivio.client.android.app.fiftyfourthstreet.R.id.okButton) {
            dialog.dismiss();
        }
    }
}
