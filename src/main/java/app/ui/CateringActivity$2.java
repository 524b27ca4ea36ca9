/*
 * Handles a selection from a picker bottom sheet for the zip field. It writes the value into the
 * field, shows it in a long toast, and hides both the zip error and the shared error view.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

final class CateringActivity$2 implements PickerBottomSheet.Callback {
    private CateringActivity activity;

    CateringActivity$2(CateringActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(int i, int item, java.lang.String selectedValue) {
        CateringActivity.zipField.setText(selectedValue);
        // Appending to a StringBuilder makes the value a String, so a null value would show as the
        // text "null".
        Toast.makeText(this.activity.getApplicationContext(), new StringBuilder().append(selectedValue).toString(), Toast.LENGTH_LONG).show();
        CateringActivity.zipError.setVisibility(View.GONE);
        CateringActivity.errorView.setVisibility(View.GONE);
        CateringActivity.zipField.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.register_input_field_bg_design1);
    }
}
