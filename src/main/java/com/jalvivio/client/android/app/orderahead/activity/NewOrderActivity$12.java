/*
 * Click listener that dismisses its dialog and then calls NewOrderActivity.access$1300 with the
 * activity, so that call runs only after the dialog is closed.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

final class NewOrderActivity$12 implements View.OnClickListener {
    private NewOrderActivity activity;
    private Dialog dialog;

    NewOrderActivity$12(NewOrderActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        NewOrderActivity.access$1300(this.activity);
    }


}
