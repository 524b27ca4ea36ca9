/*
 * Dialog button listener that dismisses the dialog only for the okButton id. Other buttons leave
 * it open.
 */
package app.ui;

import android.app.Dialog;

final class ComboSelectionStore$8 implements DialogClickListener {
    ComboSelectionStore$8() {
    }

    @Override
    public final void onClick(int buttonId, Dialog dialog) {
        if (buttonId == com.jalvivio.client.android.app.fiftyfourthstreet.R.id.okButton) {
            dialog.dismiss();
        }
    }
}
