/*
 * Creates each dialog as a ThemedDialog from the host context and theme, then sets it up by style
 * code: codes 1 and 2 request a window feature, and code 3 also makes the window unfocusable and
 * untouchable.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;

public class DialogWindowCallback extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new ThemedDialog(getHostContext(), getThemeId());
    }

    @Override
    public void setupDialog(Dialog dialog, int i) {
        // Any other dialog type keeps the base class setup.
        if (dialog instanceof ThemedDialog) {
            ThemedDialog appCompatDialog = (ThemedDialog) dialog;
            if (i == 1 || i == 2) {
                appCompatDialog.requestSupportFeature(1);
            } else if (i == 3) {
                // FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE
                dialog.getWindow().addFlags(24);
                appCompatDialog.requestSupportFeature(1);
            }
        } else {
            super.setupDialog(dialog, i);
        }
    }
}
