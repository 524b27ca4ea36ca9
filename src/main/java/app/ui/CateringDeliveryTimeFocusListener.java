package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The delivery time field taking focus hides its error, whose label (text_salutation) the form's
 * shared focus listener does not find by the field's name.
 */
final class CateringDeliveryTimeFocusListener implements View.OnFocusChangeListener {
    CateringDeliveryTimeFocusListener(CateringDetailsActivity activity) {
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            CateringDetailsActivity.deliveryTimeError.setVisibility(View.GONE);
        }
    }
}
