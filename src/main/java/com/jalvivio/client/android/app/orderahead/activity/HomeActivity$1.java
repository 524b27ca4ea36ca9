/*
 * Dialog callback that closes the dialog when its OK button is pressed; every other view id falls
 * through to the default branch and leaves the dialog open.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.DialogResultCallback;

    // dialog's button click listener
    final class HomeActivity$1 implements DialogResultCallback {

        @Override
        public final void write(int id, Dialog dialog)
        {
            switch (id) {
                case R.id.okButton:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }

        }

    }
