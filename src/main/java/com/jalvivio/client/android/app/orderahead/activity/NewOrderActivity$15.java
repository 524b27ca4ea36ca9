/*
 * Text watcher on the search field. It shows the clear-search button while the field holds any
 * text and hides it when the field is empty, and its other callbacks do nothing.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class NewOrderActivity$15 implements TextWatcher {
    private NewOrderActivity activity;

    NewOrderActivity$15(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.activity.searchEditText.length() > 0) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button also gives up its layout
            // space.
            this.activity.clearSearchButton.setVisibility(0);
        } else {
            this.activity.clearSearchButton.setVisibility(8);
        }
    }


}
