/*
 * Dialog result callback that dismisses the dialog when the reported id is the OK button and does
 * nothing for any other id.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.DialogResultCallback;

final class NewOrderActivity$DialogHelper$2 implements DialogResultCallback {
    NewOrderActivity$DialogHelper$2() {
    }

    @Override
    public final void onResult(int n, Dialog dialog) {
        if (n == R.id.okButton) {
            dialog.dismiss();
        }
    }


}
