/*
 * Closes the dialog for whichever button is pressed; which is ignored, so every button behaves the
 * same.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.DialogInterface;

    // Dialog button listener
    final class HomeActivity$6 implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
