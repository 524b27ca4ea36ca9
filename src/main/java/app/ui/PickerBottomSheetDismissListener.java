/*
 * Click handler that only dismisses the picker dialog it was built with.
 */
package app.ui;

import android.view.View;

final class PickerBottomSheetDismissListener implements View.OnClickListener {
    private PickerDialog dialog;

    PickerBottomSheetDismissListener(PickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
