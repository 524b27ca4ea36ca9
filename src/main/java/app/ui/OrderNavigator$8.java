package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class OrderNavigator$8 implements TextWatcher {
    private OrderNavigator navigator;

    OrderNavigator$8(OrderNavigator navigator) {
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
        // 8 is View.GONE, so the hidden error view no longer takes layout space.
        OrderNavigator.payInStoreErrorView(this.navigator).setVisibility(8);
    }
}
