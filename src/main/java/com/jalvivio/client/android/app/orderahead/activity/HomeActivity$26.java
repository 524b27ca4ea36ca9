/*
 * Click handler tied at construction to one dialog; any click on its view just closes that dialog.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

    final class HomeActivity$26 implements View.OnClickListener {
        private Dialog dialog;
        HomeActivity$26(Dialog psdialog) {
            dialog = psdialog;
        }

        @Override
        public final void onClick(View v) {
            dialog.dismiss();
        }
    }
