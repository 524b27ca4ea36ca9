/*
 * Click handler that closes the options dialog when it is showing, then opens InStorePinActivity;
 * the new screen starts even if the dialog was already closed. optionsDialog must be non-null.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.view.View;

import app.ui.InStorePinActivity;

    final class HomeActivity$21 implements View.OnClickListener {
        private HomeActivity activity;
        HomeActivity$21(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }

        @Override
        public final void onClick(View v) {
            if (activity.optionsDialog.isShowing()) {
                activity.optionsDialog.dismiss();
            }
            activity.startActivity(new Intent(activity, InStorePinActivity.class));
        }
    }
