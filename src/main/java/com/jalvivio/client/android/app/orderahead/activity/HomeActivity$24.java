/*
 * Click handler that closes the options dialog when it is showing, then starts
 * PumpActivationActivity with no extras. optionsDialog must be non-null, since isShowing is called
 * on it directly.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.view.View;

import app.ui.PumpActivationActivity;

    final class HomeActivity$24 implements View.OnClickListener {
        private HomeActivity activity;
        HomeActivity$24(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }

        @Override
        public final void onClick(View v) {
            if (activity.optionsDialog.isShowing()) {
                activity.optionsDialog.dismiss();
            }
            activity.startActivity(new Intent(activity,
                    PumpActivationActivity.class));
        }
    }
