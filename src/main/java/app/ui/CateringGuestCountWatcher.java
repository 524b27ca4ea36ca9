package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/** The guest count: any edit restores the field's background; text in it hides its error. */
final class CateringGuestCountWatcher implements TextWatcher {
    CateringGuestCountWatcher() {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        CateringDetailsActivity.guestCountInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        if (s.length() > 0) {
            CateringDetailsActivity.guestCountError.setVisibility(View.GONE);
        }
    }
}
