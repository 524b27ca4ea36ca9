package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * A time picked in either time sheet goes into the time field that the form shows: the pickup
 * time for a pickup order, the delivery time for a delivery; its error is hidden.
 */
final class CateringTimePickerListener implements PickerBottomSheet.OnValueSelectedListener {
    CateringTimePickerListener() {
    }

    @Override
    public final void onValueSelected(int id, int position, String value) {
        boolean pickup = CateringDetailsActivity.pickupTimeInput.getVisibility() == View.VISIBLE;
        (pickup ? CateringDetailsActivity.pickupTimeInput : CateringDetailsActivity.deliveryTimeInput).setText(value);
        (pickup ? CateringDetailsActivity.pickupTimeInput : CateringDetailsActivity.deliveryTimeInput)
                .setBackgroundResource(R.drawable.register_input_field_bg_design1);
        (pickup ? CateringDetailsActivity.pickupTimeError : CateringDetailsActivity.deliveryTimeError).setVisibility(View.GONE);
    }
}
