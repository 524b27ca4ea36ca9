/*
 * Click handler that closes the options dialog if it is showing, then opens QrCodeActivity;
 * optionsDialog must be non-null.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.view.View;

import app.ui.QrCodeActivity;

    final class HomeActivity$23 implements View.OnClickListener {
        private HomeActivity activity;
        HomeActivity$23(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }

        @Override
        public final void onClick(View v) {
            if (activity.optionsDialog.isShowing()) {
                activity.optionsDialog.dismiss();
            }
            Intent qrcodeintent = new Intent(activity,
                    QrCodeActivity.class);
            // The extra is a boolean true under the key "from"; any change to its key or type must
            // match what QrCodeActivity reads.
            qrcodeintent.putExtra("from", true);
            activity.startActivity(qrcodeintent);
        }
    }
