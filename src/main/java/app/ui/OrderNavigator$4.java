/*
 * Hides the gift card error view once the watched text is edited, so a stale error does not remain
 * while the user corrects the input.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class OrderNavigator$4 implements TextWatcher {
    private OrderNavigator navigator;

    OrderNavigator$4(OrderNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // 8 is View.GONE; the view stops taking layout space.
        this.navigator.giftCardErrorView.setVisibility(8);
    }
}
