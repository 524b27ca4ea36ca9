/*
 * Dialog callback that closes the dialog only when OK is pressed; it leaves the
 * ModelDialog.showing flag unchanged.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.DialogResultCallback;

    final class HomeActivity$19 implements DialogResultCallback {
        @Override
        public final void write(int viewId, Dialog dialog) {
            if (viewId == R.id.okButton) {
                dialog.dismiss();
            }
        }
    }
