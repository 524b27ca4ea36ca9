/*
 * Dialog callback that dismisses the dialog only when the OK button reports the result. Any other
 * view id leaves the dialog open.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.DialogResultCallback;

final class ODOrderTypeActivity$11 implements DialogResultCallback {

   ODOrderTypeActivity$11() {
   }

   @Override
   public final void onResult(int viewId, Dialog dialog) {
      if (viewId == R.id.okButton) {
         dialog.dismiss();
      }

   }
}
