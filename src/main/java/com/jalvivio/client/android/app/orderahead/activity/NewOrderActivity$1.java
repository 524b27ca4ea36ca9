/*
 * Dialog result callback that dismisses the dialog only when the result is the OK button's id and
 * ignores every other result.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.DialogResultCallback;

final class NewOrderActivity$1 implements DialogResultCallback {
    @Override
    public final void onResult(int result, Dialog dialog) {
        if (result == R.id.okButton) {
            dialog.dismiss();
        }
    }


}
