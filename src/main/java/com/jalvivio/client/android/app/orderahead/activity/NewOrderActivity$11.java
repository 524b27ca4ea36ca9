/*
 * Click listener that dismisses the dialog given to its constructor, whichever view was clicked.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

final class NewOrderActivity$11 implements View.OnClickListener {
    private Dialog dialog;

    NewOrderActivity$11(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }


}
