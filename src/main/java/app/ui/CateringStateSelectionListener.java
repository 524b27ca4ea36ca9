package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/** The state picked goes into the state field, and its error is hidden. */
final class CateringStateSelectionListener implements PickerBottomSheet.OnValueSelectedListener {
    CateringStateSelectionListener(CateringDetailsActivity activity) {
    }

    @Override
    public final void onValueSelected(int id, int position, String value) {
        CateringDetailsActivity.stateInput.setText(value);
        CateringDetailsActivity.stateInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        CateringDetailsActivity.stateError.setVisibility(View.GONE);
    }
}
