package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/** The address: any edit restores the field's background; text in it hides its error. */
final class CateringAddressWatcher implements TextWatcher {
    CateringAddressWatcher() {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        CateringDetailsActivity.addressInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        if (s.length() > 0) {
            CateringDetailsActivity.addressError.setVisibility(View.GONE);
        }
    }
}
