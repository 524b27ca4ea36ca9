package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * A time picked in either time sheet is the order's time: it goes into both time fields (the form
 * shows one, and both submits read the pickup one, as an edited order fills both), and their errors
 * are hidden.
 */
final class CateringTimePickerListener implements PickerBottomSheet.OnValueSelectedListener {
    CateringTimePickerListener() {
    }

    @Override
    public final void onValueSelected(int id, int position, String value) {
        for (android.widget.EditText field : new android.widget.EditText[]{CateringDetailsActivity.pickupTimeInput, CateringDetailsActivity.deliveryTimeInput}) {
            field.setText(value);
            field.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
        CateringDetailsActivity.pickupTimeError.setVisibility(View.GONE);
        CateringDetailsActivity.deliveryTimeError.setVisibility(View.GONE);
    }
}
