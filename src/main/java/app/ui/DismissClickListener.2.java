package app.ui;

import android.view.View;

/**
 * Closes the date picker without touching the selected delivery date.
 */
final class DismissClickListener implements View.OnClickListener {
    private GiftCardCreateActivity activity;

    DismissClickListener(GiftCardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.datePickerDialog.dismiss();
    }
}
