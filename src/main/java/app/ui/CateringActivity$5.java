/*
 * Handles a selection from a picker bottom sheet for the city field. It sets the text, hides the
 * city error and the shared error view, and restores the background, using only static fields.
 */
package app.ui;

import android.view.View;

final class CateringActivity$5 implements PickerBottomSheet.Callback {
    CateringActivity$5() {
    }

    @Override
    public final void onSelected(int i, int item, java.lang.String selectedValue) {
        CateringActivity.cityField.setText(selectedValue);
        CateringActivity.cityError.setVisibility(View.GONE);
        CateringActivity.errorView.setVisibility(View.GONE);
        CateringActivity.cityField.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.register_input_field_bg_design1);
    }
}
