package app.ui;

import android.view.KeyEvent;
import android.view.View;

/** Enter on the second address line moves on to the city. */
final class CateringAddressKeyListener implements View.OnKeyListener {
    CateringAddressKeyListener() {
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        CateringDetailsActivity.addressLine2Input.clearFocus();
        CateringDetailsActivity.cityInput.requestFocus();
        return true;
    }
}
