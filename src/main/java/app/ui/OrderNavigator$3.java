/*
 * Hides the credit card error view whenever the watched text is edited, clearing an old error once
 * the user starts correcting input.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class OrderNavigator$3 implements TextWatcher {
    /**
     * Despite its name, this holds the whole OrderNavigator.
     */
    private OrderNavigator creditCardNavigator;

    OrderNavigator$3(OrderNavigator navigator) {
        this.creditCardNavigator = navigator;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // 8 is View.GONE, removing the view from layout.
        this.creditCardNavigator.creditCardErrorView.setVisibility(8);
    }
}
