/*
 * Click handler that closes the options dialog if it is showing; optionsDialog must be non-null,
 * since isShowing is called on it directly.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

    final class HomeActivity$16 implements View.OnClickListener {
        private HomeActivity activity;
        HomeActivity$16(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }

        @Override
        public final void onClick(View v) {
            if (activity.optionsDialog.isShowing()) {
                activity.optionsDialog.dismiss();
            }
        }
    }
