/*
 * Dialog callback that, on the OK button only, closes the dialog and clears the shared
 * ModelDialog.showing flag; other ids change nothing.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.ModelDialog;
import app.ui.DialogResultCallback;

    final class HomeActivity$14 implements DialogResultCallback {

        @Override
        public final void write(int viewId, Dialog dialog) {
            if (viewId == R.id.okButton) {
                dialog.dismiss();
                ModelDialog.showing = false;
            }

        }

    }
