/*
 * Handles a selection from a picker bottom sheet for the name field. It puts the chosen value in
 * the field, restores the field's normal background and hides the name error, all through
 * CateringActivity's static views.
 */
package app.ui;

import android.view.View;

final class CateringActivity$1 implements PickerBottomSheet.Callback {
    private CateringActivity activity;

    CateringActivity$1(CateringActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(int index, int position, java.lang.String value) {
        CateringActivity.nameField.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.register_input_field_bg_design1);
        // The field gets the owning activity's focus touch listener back on every selection, which
        // replaces any touch listener set on it before.
        CateringActivity.nameField.setOnTouchListener(this.activity.focusTouchListener);
        CateringActivity.nameField.setText(value);
        CateringActivity.nameError.setVisibility(View.GONE);
    }
}
