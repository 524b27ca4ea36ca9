/*
 * Click handler that opens a target from the home options chosen by the activity's mode, then
 * closes the dialog it was built with.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

    final class HomeActivity$29 implements View.OnClickListener {
        private HomeActivity activity;
        private Dialog dialog;

        HomeActivity$29(HomeActivity HomeActivity, Dialog alertDialog) {
            activity = HomeActivity;
            dialog = alertDialog;
        }

        @Override
        public final void onClick(View v) {
            // basketMode is checked first, so it wins when both modes are set; with neither set,
            // only the dismiss happens.
            if (activity.basketMode) {
                activity.openTarget(
                        HomeActivity.getHomeOptions(activity).basketTarget);
            } else if (activity.inStoreMode) {
                activity.openTarget(
                        HomeActivity.getHomeOptions(activity).inStoreTarget);

            }
            dialog.dismiss();
        }
    }
