/*
 * Dialog result callback that dismisses the dialog when the OK button's id is reported and
 * otherwise leaves it open.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.DialogResultCallback;

final class NewOrderActivity$8 implements DialogResultCallback {
    @Override
    public final void onResult(int result, Dialog dialog) {
        if (result == R.id.okButton) {
            dialog.dismiss();
        }
    }


}
